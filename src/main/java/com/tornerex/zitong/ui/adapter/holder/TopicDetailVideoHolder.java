/*
 * Shows a news item in a topic detail list. setData keeps the item as a NewsItem, sets the title
 * and publish time, and loads its image center-cropped as a small 16:9 picture, or sets the
 * default small picture. A tap forwards the kept item to the listener given at construction;
 * without a listener, taps do nothing.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A news row of a topic detail list: title, time and image; a tap hands the news to the listener.
 */
public class TopicDetailVideoHolder extends BaseAbsHolder<IListShowData> implements View.OnClickListener {

    /**
     * Receives the NewsItem of the tapped row; the holder does nothing else on a tap.
     */
    public interface OnNewsItemClickListener {
        void onNewsItemClick(NewsItem newsItem);
    }

    private final OnNewsItemClickListener listener;
    private CustomFontTextView title;
    private CustomFontTextView time;
    private CustomEXImageView img;
    private NewsItem newsItem;

    public TopicDetailVideoHolder(Context context, View itemView, OnNewsItemClickListener listener) {
        super(context, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        // These ids are those of the search article layout, so the row view must be inflated from
        // a layout that contains them.
        title = itemView.findViewById(R.id.item_search_article_title);
        time = itemView.findViewById(R.id.item_search_article_time);
        img = itemView.findViewById(R.id.item_search_article_img);
    }

    @Override
    public void setData(IListShowData data) {
        newsItem = (NewsItem) data;
        title.setText(newsItem.getNewsTitle());
        time.setText(newsItem.getPubTime());
        if (!TextUtils.isEmpty(newsItem.getNewsImage())) {
            GlideUtil.getGlideWithSmall169DefCenterCrop(context, newsItem.getNewsImage()).into(img);
        } else {
            img.setImageResource(R.mipmap.icon_def_16_9_s);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onNewsItemClick(newsItem);
        }
    }
}
