/*
 * Turns NewsItems into cards that all share one layout. Each holder gets this adapter as its click
 * target, so a tap reaches whatever listener was given to setItemInternalClick.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.holder.HomeHotVideoContentHolder;

import java.util.List;

/**
 * Sideways cards of news (hot videos, topics); a tapped card goes to the item internal click.
 */
public class HomeHotVideoContentAdapter extends BaseHolderAbsAdapter<NewsItem, HomeHotVideoContentHolder> {
    public HomeHotVideoContentAdapter(Context context, List<NewsItem> data) {
        super(context, data);
    }

    @Override
    public HomeHotVideoContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeHotVideoContentHolder holder = new HomeHotVideoContentHolder(context,
                LayoutInflater.from(context).inflate(R.layout.item_home_hot_video_content, parent, false));
        // The holder reports taps to this adapter, which passes them to its item internal click.
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public HomeHotVideoContentAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }
}
