/*
 * Renders a HorseSpe entry as the same card as the hot-video content holder: an image, a title, a
 * media-type badge and a duration. Taps on the whole card are sent to the click callback held by
 * the base holder. The constructor registers the click listener once, and setData refills every
 * view on each bind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.utils.TimeUtils;

public class HomeHotVideoDetailtHolder extends BaseRecylerHolder<HorseSpe> implements View.OnClickListener {

    @BindView(R.id.item_home_hot_video_con_img)
    protected CustomEXImageView img;
    @BindView(R.id.item_home_hot_video_con_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_home_hot_video_con_time)
    protected CustomFontTextView time;
    @BindView(R.id.item_home_hot_video_con_type)
    protected ImageView type_iv;
    private CustomEXImageView.InternalRatio ratio;

    private boolean isOnly;

    public HomeHotVideoDetailtHolder(Context context, View itemView) {
        super(context, itemView);
        // Set here once rather than per bind, so a recycled holder keeps a single listener.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until the base holder's internalClick is set. The position comes
        // straight from getAdapterPosition and can be RecyclerView.NO_POSITION during list
        // changes.
        if (null != internalClick) {
            internalClick.onItemInternalClick(itemView, v, getAdapterPosition());
        }
    }


    @Override
    public void setData(HorseSpe data) {
        title.setText(!TextUtils.isEmpty(data.getNewsTitle())?data.getNewsTitle():"");
        if (!TextUtils.isEmpty(data.getNewsImage()))
            GlideUtil.getGlideWithLarge169Def(context
                    , data.getNewsImage()).into(img);
        else
            img.setImageResource(R.mipmap.icon_def_16_9_s);

        if (data.getNewsType() == 2) {
            type_iv.setImageResource(R.mipmap.icon_home_voice);
            type_iv.setVisibility(View.VISIBLE);
        } else if (data.getNewsType() == 3) {
            type_iv.setImageResource(R.mipmap.icon_home_play);
            type_iv.setVisibility(View.VISIBLE);
        } else {
            type_iv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getNewsMediaLength())){
            time.setVisibility(View.VISIBLE);
            time.setText(TimeUtils.formatTimeToHM(data.getNewsMediaLength()));
        }else {
            time.setVisibility(View.GONE);
        }

    }


    /**
     * Saves the flag and returns this for chaining.
     */
    public HomeHotVideoDetailtHolder setOnly(boolean isOnly) {
        this.isOnly = isOnly;
        return this;
    }
}
