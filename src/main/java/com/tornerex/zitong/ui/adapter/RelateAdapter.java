package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.holder.RelateHolder;

import java.util.List;

/**
 * News rows (RelateHolder): related news, an anchor's news, a video list. A tap on a row goes to
 * the internal click set on this adapter.
 */
public class RelateAdapter extends BaseHolderAbsAdapter<NewsItem, RelateHolder> {

    public RelateAdapter(Context context, List<NewsItem> data) {
        super(context, data);
    }

    @Override
    public RelateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelateHolder holder = new RelateHolder(context, LayoutInflater.from(context).inflate(R.layout.item_relate, parent, false));
        holder.setInternalClick(this);
        return holder;
    }
}
