/*
 * Supplies page views for a convenient-banner carousel. createView builds one full-width
 * ImageView, and UpdateUI loads a NewsItem image into it with Glide.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class BannerHolder implements Holder<NewsItem> {
    /**
     * The one view from createView. UpdateUI writes into it, so createView must run first.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // The height is width times 5/14 in integer math. A 1080-pixel-wide display gives 5400 /
        // 14 = 385.
        int heigth = width * 5 / 14;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, heigth));
        // FIT_XY stretches the image to fill that fixed box, whatever its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, NewsItem data) {
        GlideUtil.getGlid(context, data.getNewsImage())
                .placeholder(R.mipmap.icon_def_8_3)
                .error(R.mipmap.icon_def_8_3)
                .into(imageView);
    }
}
