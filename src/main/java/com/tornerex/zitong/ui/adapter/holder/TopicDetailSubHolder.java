/*
 * Shows a sub-topic in a topic detail list and opens it on tap. setData keeps the item as a
 * NewsItem and sets the title, the publish time and the fixed topic_type label. It then loads the
 * image or falls back to the default large 16:9 picture. onClick hands the kept item to SkipUtil
 * with an empty tracking map.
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
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.HashMap;

/**
 * A sub-topic row of a topic detail list: image, title, the 专题 mark and time; a tap opens it.
 */
public class TopicDetailSubHolder extends BaseAbsHolder<IListShowData> implements View.OnClickListener {
    private CustomEXImageView img;
    private CustomFontTextView title;
    private CustomFontTextView time;
    private CustomFontTextView type;
    /**
     * Kept so that a tap opens the item last bound to this recycled row.
     */
    private NewsItem topic;

    public TopicDetailSubHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.item_top_detail_sub_img);
        title = itemView.findViewById(R.id.item_top_detail_sub_title);
        time = itemView.findViewById(R.id.item_top_detail_sub_time);
        type = itemView.findViewById(R.id.item_top_detail_sub_type);
    }

    @Override
    public void setData(IListShowData data) {
        topic = (NewsItem) data;
        title.setText(topic.getNewsTitle());
        time.setText(topic.getPubTime());
        type.setText(R.string.topic_type);
        if (!TextUtils.isEmpty(topic.getNewsImage())) {
            GlideUtil.getGlideWithLarge169Def(context, topic.getNewsImage()).into(img);
        } else {
            img.setImageResource(R.mipmap.icon_def_16_9_l);
        }
    }

    @Override
    public void onClick(View v) {
        SkipUtil.skipWithNewsItem(context, topic, new HashMap<String, String>());
    }
}
