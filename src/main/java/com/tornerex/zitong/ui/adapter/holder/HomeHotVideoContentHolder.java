/*
 * Binds one NewsItem into a card with an image, a title, a media-type badge and a duration. Taps
 * on the whole card go to the click callback held by the base holder. The constructor makes the
 * holder the item view's click listener, and setData fills every view again on each bind.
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
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.utils.TimeUtils;

public class HomeHotVideoContentHolder extends BaseRecylerHolder<NewsItem> implements View.OnClickListener {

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

    public HomeHotVideoContentHolder(Context context, View itemView) {
        super(context, itemView);
        // Registered once here, not in setData, so rebinding a recycled holder doesn't reattach
        // the listener.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
        // internalClick may be unset, in which case taps are ignored. getAdapterPosition is passed
        // as is and can be RecyclerView.NO_POSITION while the list is changing.
        if (null != internalClick) {
            internalClick.onItemInternalClick(itemView, v, getAdapterPosition());
        }
    }


    @Override
    public void setData(NewsItem data) {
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
     * Stores the flag and returns this so the call can be chained after construction.
     */
    public HomeHotVideoContentHolder setOnly(boolean isOnly) {
        this.isOnly = isOnly;
        return this;
    }
}
