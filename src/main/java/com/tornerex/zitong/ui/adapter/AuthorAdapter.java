/*
 * Creates an AuthorHolder for every AFileItem row and hands each new holder the activity, fragment
 * and pairs held at that moment. The holder receives its values only in onCreateViewHolder, so the
 * setters must be called before rows are first laid out; holders already made keep what they got,
 * or null if nothing was set. The pairs list is passed on by reference, not copied by the adapter.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.ui.adapter.holder.AuthorHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchor cells (AuthorHolder); each gets the page and tracking pairs set here, for its tap.
 */
public class AuthorAdapter extends BaseHolderAbsAdapter<AFileItem, AuthorHolder> {
    private BaseActivity activity;
    private BaseFragment fragment;
    private ArrayList<Pair<String, String>> pairs;

    public AuthorAdapter(Context context, List<AFileItem> data) {
        super(context, data);
    }

    @Override
    public AuthorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AuthorHolder holder = new AuthorHolder(context, LayoutInflater.from(context).inflate(R.layout.item_author, parent, false));
        holder.setActivity(activity);
        holder.setFragment(fragment);
        holder.setPairs(pairs);
        return holder;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setPairs(ArrayList<Pair<String, String>> pairs) {
        this.pairs = pairs;
    }
}
