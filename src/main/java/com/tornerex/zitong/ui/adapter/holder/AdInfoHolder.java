/*
 * Provides one page for a ConvenientBanner: createView makes the page's ImageView, and UpdateUI
 * sets that page's drawable on it. createView must run first, since imageView is null until it
 * does.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A splash page: one full-screen image from a drawable id.
 */
public class AdInfoHolder implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // Fills the whole page, cropping the edges instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // The Integer is unboxed to a resource id, so a null value throws NullPointerException.
        imageView.setImageResource(data);
    }
}
