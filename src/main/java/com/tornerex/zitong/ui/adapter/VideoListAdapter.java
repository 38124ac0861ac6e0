package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.holder.VideoListHolder;

import java.util.List;

/**
 * Shows news items with a single hot-video row layout through VideoListHolder.
 * BaseHolderAbsAdapter holds the data and does the binding. Each holder sends its internal clicks
 * to this adapter.
 */
public class VideoListAdapter extends BaseHolderAbsAdapter<NewsItem, VideoListHolder>{

    public VideoListAdapter(Context context, List<NewsItem> data) {
        super(context, data);
    }

    @Override
    public VideoListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_video_list, parent, false);
        VideoListHolder holder = new VideoListHolder(context, view);
        // Clicks inside a row go to this adapter.
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public VideoListAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }
}
