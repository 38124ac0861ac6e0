/*
 * Shows one live broadcast reservation and reacts to taps on it. setData stores the FSubscribe and
 * fills the image, title, time and a subscribe button from it. subscribeClick then uses that
 * stored item: a tap on the status view goes to the listener set through setOnItemInternalClick,
 * and a tap on the image opens LivingActivity for the broadcast. setData must therefore run before
 * either tap is handled.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.DateUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FSubscribe;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MySubscribeHolder extends BaseRecylerHolder<FSubscribe> {

    @BindView(R.id.item_live_item_img)
    protected CustomEXImageView subscribe_img;

    @BindView(R.id.item_mysubscribe_title)
    protected CustomFontTextView subscribe_title;

    @BindView(R.id.item_item_mysubscribe_status)
    protected CustomFontTextView subscribe_status;

    @BindView(R.id.item_item_mysubscribe_time)
    protected CustomFontTextView subscribe_time;

    /**
     * Set only through setOnItemInternalClick; while it is null, taps on the status view do
     * nothing.
     */
    private OnItemInternalClick onItemInternalClick;

    private FSubscribe subscribe;

    /**
     * Holds the key-value pairs copied into the map sent with the live screen intent. Each image
     * tap appends to this list and never clears it.
     */
    protected ArrayList<Pair<String, String>>        pairs        = new ArrayList<>();

    public MySubscribeHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(FSubscribe data) {
        this.subscribe = data;
        if (!TextUtils.isEmpty(data.getLiveImage())) {
            GlideUtil.loadImgLarge169Def(context, data.getLiveImage(), subscribe_img);
        } else {
            subscribe_img.setImageResource(R.mipmap.icon_def_16_9_l);
        }
        subscribe_title.setText(TextUtils.isEmpty(data.getLiveTitle()) ? "" : data.getLiveTitle());
        // The pattern MM-dd HH:mm gives a two-digit month and day followed by 24-hour time. The
        // field is left blank when the raw time string is empty.
        subscribe_time.setText(TextUtils.isEmpty(data.getLiveTime()) ? "" : DateUtils.formatDate(DateUtils.getDataDate(data), "MM-dd HH:mm"));
        // Background and text follow the same flag: subscribed rows get the gray background and
        // already_subscribe text, and other rows get the red background and subscribe text.
        subscribe_status.setBackgroundResource(data.isSubscribe() ?
                R.drawable.bg_subscribe_bt_gray :
                R.drawable.bg_subscribe_bt_red);
        subscribe_status.setText(data.isSubscribe() ?
                context.getString(R.string.already_subscribe) :
                context.getString(R.string.subscribe));
    }

    @OnClick({R.id.item_item_mysubscribe_status, R.id.item_live_item_img})
    public void subscribeClick(View view) {
        if (view.getId() == R.id.item_item_mysubscribe_status) {
            if (onItemInternalClick != null) {
                // The item rides on itemView as a tag because the callback receives only views and
                // the adapter position.
                itemView.setTag(R.id.adapter_item_data_key, subscribe);
                onItemInternalClick.onItemInternalClick(itemView, view, getAdapterPosition());
            }
        } else if (view.getId() == R.id.item_live_item_img) {
            Intent intent = new Intent(context, LivingActivity.class);
            intent.putExtra("ex_url", subscribe.getLiveUrl());
            intent.putExtra("ex_data", subscribe.getLiveImage());
            intent.putExtra("advance_type", true);
            intent.putExtra("advance_title", subscribe.getLiveTitle());
            intent.putExtra("advance_image_url", subscribe.getLiveImage());
            intent.putExtra("advance_start_time", subscribe.getLiveTime());


            // Repeated image taps add the same pair again. Putting the pairs into the HashMap
            // collapses equal keys, with later values overwriting earlier ones, so the map holds
            // one entry per key.
            pairs.add(new Pair("位置","直播预约"));

            HashMap<String, String> maps = new HashMap<>();
            for (Pair<String, String> pair : pairs) {
                maps.put(pair.first, pair.second);
            }
            intent.putExtra("TAG", maps);
            context.startActivity(intent);
        }
    }

    public OnItemInternalClick getOnItemInternalClick() {
        return onItemInternalClick;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public MySubscribeHolder setOnItemInternalClick(OnItemInternalClick onItemInternalClick) {
        this.onItemInternalClick = onItemInternalClick;
        return this;
    }
}
