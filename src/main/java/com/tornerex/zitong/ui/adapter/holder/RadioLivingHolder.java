/*
 * Shows a radio channel's name and logo in a list row and marks the focused row with an on-air
 * label. Taps are reported to an internal-click callback together with the row's adapter position.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FChannel;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class RadioLivingHolder extends BaseRecylerHolder<FChannel> implements View.OnClickListener {


    @BindView(R.id.iv_logo)
    protected ImageView ivLogo;

    @BindView(R.id.item_tv_living_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_tv_living_on_air)
    protected CustomFontTextView onAir;
    /**
     * The gray and black text colours are resolved once per holder, in the constructor.
     */
    private final int txColorGray;
    private final int txColorBlack;

    public RadioLivingHolder(Context context, View itemView) {
        super(context, itemView);

        txColorGray = ContextCompat.getColor(context, R.color.colorGray98);
        txColorBlack = ContextCompat.getColor(context, R.color.colorBlack22);
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(FChannel item) {
        // A null or empty channel name becomes empty text instead of keeping a recycled row's
        // name.
        title.setText(TextUtils.isEmpty(item.getChannelName()) ? "" : item.getChannelName());
        GlideUtil.getGlideWithSmall169Def(context, item.getChannelImage()).into(ivLogo);
    }

    @Override
    public void setData(FChannel item, int pos, boolean isFocus) {
        super.setData(item, pos, isFocus);
        onAir.setVisibility(isFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Without an internal-click callback a tap does nothing. getAdapterPosition can return
        // NO_POSITION (-1) while the row is being removed.
        if (null != internalClick) {
            internalClick.onItemInternalClick(itemView, v, getAdapterPosition());
        }
    }

    @Override
    public RadioLivingHolder setInternalClick(OnItemInternalClick internalClick) {
        super.setInternalClick(internalClick);
        return this;
    }
}
