/*
 * Shows HorseSpe items as item_news_top rows through NewsTopHolder. Each holder gets this adapter
 * as its internal click target, so clicks inside a row reach whatever listener was stored with
 * setItemInternalClick.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.adapter.holder.NewsTopHolder;

import java.util.List;

public class HomeTopListAdapter extends BaseHolderAbsAdapter<HorseSpe, NewsTopHolder> {
    public HomeTopListAdapter(Context context, List<HorseSpe> data) {
        super(context, data);
    }

    @Override
    public NewsTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_top, parent, false);
        NewsTopHolder holder = new NewsTopHolder(context, view);
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public HomeTopListAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }

    @Override
    public void onBindViewHolder(NewsTopHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
