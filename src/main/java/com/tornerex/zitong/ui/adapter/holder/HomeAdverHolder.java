/*
 * Shows a banner of adverts. initInject binds the banner and caption once and hooks the tap and
 * page-change listeners. setData stores the row's adverts, gives each page a holder that draws a
 * center-cropped picture, and captions the first advert. Page changes recaption from the stored
 * list, and a tap opens the advert's url in TYFOH5Activity. It uses the same view ids as the
 * culture banner.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.AdverSpe;
import com.tornerex.zitong.http.advRequest.HomeListItemData;
import com.tornerex.zitong.ui.activities.TYFOH5Activity;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.List;

/**
 * The advert row of the featured feed (view type 0): the adverts' pictures in a banner with the
 * shown one's name; a tapped advert opens its web page.
 */
public class HomeAdverHolder extends BaseAbsHolder<IListShowData> implements OnItemClickListener {
    private ConvenientBanner<AdverSpe> banner;
    private TextView title;
    private List<AdverSpe> adverts;

    public HomeAdverHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        banner = itemView.findViewById(R.id.culture_banner);
        title = itemView.findViewById(R.id.culture_banner_title);
        banner.setOnItemClickListener(this);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads the adverts field, so after a rebind the caption follows the new list
                // without registering the listener again.
                title.setText(adverts.get(position).getAdvertName());
            }
        });
    }

    @Override
    public void setData(IListShowData data) {
        // The row must be a HomeListItemData, whose getNewsList holds the adverts.
        adverts = ((HomeListItemData) data).getNewsList();
        banner.setPages(new CBViewHolderCreator<Holder<AdverSpe>>() {
            @Override
            public Holder<AdverSpe> createHolder() {
                // Each page gets its own holder with its own ImageView, made in createView and
                // filled in UpdateUI.
                return new Holder<AdverSpe>() {
                    private ImageView image;

                    @Override
                    public View createView(Context context) {
                        image = new ImageView(context);
                        // CENTER_CROP fills the page and trims what overflows instead of leaving
                        // bars.
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return image;
                    }

                    @Override
                    public void UpdateUI(Context context, int position, AdverSpe advert) {
                        GlideUtil.loadImgSmall169Def(context, advert.getAdvertImg(), image);
                    }
                };
            }
        }, adverts);
        // An empty advert list makes get(0) throw, so the row needs at least one advert.
        title.setText(adverts.get(0).getAdvertName());
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, TYFOH5Activity.class);
        // The tapped advert's url is passed under the extra key ex_url.
        intent.putExtra("ex_url", adverts.get(position).getAdvertUrl());
        context.startActivity(intent);
    }
}
