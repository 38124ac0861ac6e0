/*
 * Shows a banner of lives. initInject finds the banner and registers this holder for taps once.
 * setData keeps the HomeLive row's live list and gives each page a holder that draws its picture
 * center-cropped. A tap on page n opens the nth live through LivingActivity.open. The banner has
 * no caption, so no page listener is set.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.HomeLive;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.List;

/**
 * A banner of lives (a HomeLive row): their pictures; a tapped one opens its live room.
 */
public class LiveBannerHolder extends BaseAbsHolder<IListShowData> implements OnItemClickListener {
    private ConvenientBanner<LiveItem> banner;
    private List<LiveItem> lives;

    public LiveBannerHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        banner = itemView.findViewById(R.id.live_banner);
        banner.setOnItemClickListener(this);
    }

    @Override
    public void setData(IListShowData data) {
        // The row must be a HomeLive, and its list is kept for onItemClick to index.
        lives = ((HomeLive) data).getLiveList();
        banner.setPages(new CBViewHolderCreator<Holder<LiveItem>>() {
            @Override
            public Holder<LiveItem> createHolder() {
                // Each page gets its own holder and ImageView, and createView runs before UpdateUI
                // fills it.
                return new Holder<LiveItem>() {
                    private ImageView image;

                    @Override
                    public View createView(Context context) {
                        image = new ImageView(context);
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return image;
                    }

                    @Override
                    public void UpdateUI(Context context, int position, LiveItem live) {
                        // Loads this live's picture into the page's own image.
                        GlideUtil.loadImgSmall169Def(context, live.getLiveImg(), image);
                    }
                };
            }
        }, lives);
    }

    @Override
    public void onItemClick(int position) {
        // position is the page index in lives, the list last passed to setPages.
        LivingActivity.open(context, lives.get(position));
    }
}
