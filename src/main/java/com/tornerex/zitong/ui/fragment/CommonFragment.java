package com.tornerex.zitong.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import com.tornerex.zitong.ui.adapter.NewListAdapter;

import java.util.ArrayList;

/**
 * A common channel (公共类型, also activity channels and any type without a page of its own): the
 * channel's news in pages, each row as its view type asks, through NewListAdapter.
 */
public class CommonFragment extends NewsListFragment {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Pair<String, String>> pairs) {
        NewListAdapter newAdapter = new NewListAdapter(getContext(), items);
        newAdapter.setFragment(this);
        newAdapter.setPairs(pairs);
        return newAdapter;
    }
}
