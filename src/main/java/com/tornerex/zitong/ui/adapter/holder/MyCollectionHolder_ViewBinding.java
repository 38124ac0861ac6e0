/*
 * Binds MyCollectionHolder's eight annotated fields to views in the row by id and clears them
 * again on unbind. No click handlers are bound here, since the holder sets its own row listener.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class MyCollectionHolder_ViewBinding implements Unbinder {
    private MyCollectionHolder target;

    /**
     * Each lookup throws if source has no view with that id or if the view is not of the requested
     * class, so the row layout must contain all eight.
     */
    @UiThread
    public MyCollectionHolder_ViewBinding(MyCollectionHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'tvTitle'", CustomFontTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'tvTime'", CustomFontTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'tvType'", CustomFontTextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.item_iv_img, "field 'ivImg'", CustomEXImageView.class);
        target.news_type = Utils.findRequiredViewAsType(source, R.id.item_news_type, "field 'news_type'", ImageView.class);
        target.play_length = Utils.findRequiredViewAsType(source, R.id.item_video_play_length, "field 'play_length'", CustomFontTextView.class);
        target.item_iv_img_layout = Utils.findRequiredViewAsType(source, R.id.item_iv_img_layout, "field 'item_iv_img_layout'", RelativeLayout.class);
        target.clickcount = Utils.findRequiredViewAsType(source, R.id.newes_detail_click_count, "field 'clickcount'", CustomFontTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before touching the fields makes the method one-shot: a second call
        // finds null and throws IllegalStateException.
        MyCollectionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's field references are dropped; the views themselves are left unchanged.
        target.tvTitle = null;
        target.tvTime = null;
        target.tvType = null;
        target.ivImg = null;
        target.news_type = null;
        target.play_length = null;
        target.item_iv_img_layout = null;
        target.clickcount = null;
    }
}
