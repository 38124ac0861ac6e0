/*
 * Row holder for one topic item in search results. setData stores the item and fills the fixed
 * type label, the title, the time and the picture. Tapping the row opens TopicDetailActivity with
 * the stored item's URL as "ex_url", so the row relies on setData having run first.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.DateUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.ui.activities.TopicDetailActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class SearchMoreResultTopicHolder extends BaseSearchReultHolder<TopicItem> implements View.OnClickListener {

    @BindView(R.id.item_top_detail_sub_img)
    protected CustomEXImageView img;
    @BindView(R.id.item_top_detail_sub_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_top_detail_sub_time)
    protected CustomFontTextView time;
    @BindView(R.id.item_top_detail_sub_type)
    protected CustomFontTextView type;

    /**
     * Item last shown by setData; onClick reads its URL, so it must be set before the row can be
     * tapped.
     */
    private TopicItem topicItem;

    public SearchMoreResultTopicHolder(Context context, View view) {
        super(context, view);
        view.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TopicItem o) {
        super.setData(o);
        topicItem = o;
        // The type label is the same fixed text for every row of this holder.
        type.setText("专题");
        // Null or empty title and time are set to empty text, so a reused row does not show the
        // previous item's values.
        if (!TextUtils.isEmpty(o.getNewsTitle())) {
            title.setText(o.getNewsTitle());
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(o.getPubTime())) {
            // Only the emptiness check uses getPubTime; the text itself comes from
            // DateUtils.getDataDate applied to the whole item.
            time.setText(DateUtils.formatDate(DateUtils.getDataDate(o), ""));
        } else {
            time.setText("");
        }
        // Without an image URL img shows the default image instead of its previous picture.
        if (!TextUtils.isEmpty(o.getNewsImage())) {
            GlideUtil.getGlideWithLarge169Def(context, o.getNewsImage()).into(img);
        } else {
            img.setImageResource(R.mipmap.icon_def_16_9_l);
        }
    }

    /**
     * Started from the holder's context; the "ex_url" key must match the key the receiving
     * activity reads.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("ex_url", topicItem.getNewsUrl());
        context.startActivity(intent);
    }
}
