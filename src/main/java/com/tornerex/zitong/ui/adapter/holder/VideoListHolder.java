/*
 * Shows a hot-video row's title and small 16:9 picture, finds its views in the constructor, and
 * hands every tap to the internal click.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.widget.RoundCornerImageView;

/**
 * Row of the hot video list: the video's picture and title. A tap on the row goes through
 * doInternalClick.
 */
public class VideoListHolder extends BaseRecylerHolder<NewsItem> implements View.OnClickListener {
    protected RoundCornerImageView img;
    protected CustomFontTextView title;

    public VideoListHolder(Context context, View itemView) {
        super(context, itemView);
        // Looked up in the constructor, so img and title are set once the holder exists and
        // setData can use them.
        img = itemView.findViewById(R.id.item_hot_video_img);
        title = itemView.findViewById(R.id.item_hot_video_title);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(NewsItem data) {
        title.setText(data.getNewsTitle());
        GlideUtil.loadImgSmall169Def(context, data.getNewsImage(), img);
    }

    @Override
    public void onClick(View v) {
        // The holder does not open the video itself; what a tap does is left to the internal click
        // handler.
        doInternalClick(v);
    }
}
