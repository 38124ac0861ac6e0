/*
 * Turns HorseSpe items into HomeHotVideoDetailtHolder cards with the same card layout
 * HomeHotVideoContentAdapter uses, all under one view type. Taps go through this adapter to its
 * item internal click.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.adapter.holder.HomeHotVideoDetailtHolder;

import java.util.List;

/**
 * Sideways cards of the home short videos; a tapped card goes to the item internal click.
 */
public class HomeHotVideoDedatilAdapter extends BaseHolderAbsAdapter<HorseSpe, HomeHotVideoDetailtHolder> {
    public HomeHotVideoDedatilAdapter(Context context, List<HorseSpe> data) {
        super(context, data);
    }

    @Override
    public HomeHotVideoDetailtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeHotVideoDetailtHolder holder = new HomeHotVideoDetailtHolder(context,
                LayoutInflater.from(context).inflate(R.layout.item_home_hot_video_content, parent, false));
        // The holder reports taps back to this adapter, which forwards them to the listener set on
        // it.
        holder.setInternalClick(this);
        return holder;
    }
}
