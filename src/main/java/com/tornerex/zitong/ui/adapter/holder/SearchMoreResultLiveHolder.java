/*
 * Row holder for one live item in search results. setData stores the item, fills title, date and
 * channel, and loads the picture. It also styles the mode badge. Tapping the row opens
 * LivingActivity for the stored item, with its content URL as "ex_url" and its image URL as
 * "ex_data". A tap therefore depends on setData having run for this row first.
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
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class SearchMoreResultLiveHolder extends BaseSearchReultHolder<LiveItem> implements View.OnClickListener {

    @BindView(R.id.item_live_item_img)
    protected CustomEXImageView img;
    @BindView(R.id.item_live_list_mode)
    protected CustomFontTextView mode;
    @BindView(R.id.item_live_item_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_live_label_date)
    protected CustomFontTextView date;
    @BindView(R.id.item_live_label_channel)
    protected CustomFontTextView channel;

    /**
     * Item last shown by setData; onClick reads it, so it must be set before the row can be
     * tapped.
     */
    private LiveItem liveItem;

    public SearchMoreResultLiveHolder(Context context, View view) {
        super(context, view);
        view.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LiveItem liveItem) {
        this.liveItem = liveItem;
        // isLiving picks the mode badge's background and label; the line after then sets the badge
        // to GONE in every case.
        if (liveItem.isLiving()) {
            mode.setBackgroundResource(R.drawable.living_bg);
            mode.setText(R.string.livinging);
        } else {
            mode.setBackgroundResource(R.drawable.live_review_bg);
            mode.setText(R.string.retrospect);
        }
        mode.setVisibility(View.GONE);
        title.setText(liveItem.getTitle());
        // The date text is DateUtils.getDataDate applied to the whole item, formatted by
        // DateUtils.formatDate with an empty second argument.
        date.setText(DateUtils.formatDate(DateUtils.getDataDate(liveItem), ""));
        channel.setText(liveItem.getChannelName());
        // No image URL shows the default image, so img does not keep the previous item's picture.
        if (!TextUtils.isEmpty(liveItem.getLiveImg())) {
            GlideUtil.loadImgLarge169Def(context, liveItem.getLiveImg(), img);
        } else {
            img.setImageResource(R.mipmap.icon_def_16_9_l);
        }
    }

    @Override
    public void onClick(View view) {
        // Started from the holder's context; the extra keys "ex_url" and "ex_data" must match the
        // keys the receiving activity reads.
        Intent intent = new Intent(context, LivingActivity.class);
        intent.putExtra("ex_url", liveItem.getLiveContentUrl());
        intent.putExtra("ex_data", liveItem.getLiveImg());
        context.startActivity(intent);
    }
}
