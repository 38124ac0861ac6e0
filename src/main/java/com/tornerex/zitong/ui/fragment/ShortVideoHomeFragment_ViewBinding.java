/*
 * Puts six views from the short-video home layout into ShortVideoHomeFragment's fields when
 * constructed, and unbind sets them all back to null. One binding serves one target, and calling
 * unbind a second time throws.
 */
package com.tornerex.zitong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class ShortVideoHomeFragment_ViewBinding implements Unbinder {
    private ShortVideoHomeFragment target;

    @UiThread
    public ShortVideoHomeFragment_ViewBinding(ShortVideoHomeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type. The quoted string
        // names the field in that error.
        target.short_video_tablay = Utils.findRequiredViewAsType(source, R.id.short_video_tablay, "field 'short_video_tablay'", SlidingTabLayout.class);
        target.short_video_content_vp = Utils.findRequiredViewAsType(source, R.id.short_video_content_vp, "field 'short_video_content_vp'", ViewPager.class);
        target.tabLay = Utils.findRequiredViewAsType(source, R.id.short_video_top_lay_tab, "field 'tabLay'", ViewGroup.class);
        target.content_ll = Utils.findRequiredViewAsType(source, R.id.short_video_content_ll, "field 'content_ll'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.short_video_no_data_ct, "field 'no_data'", CustomFontTextView.class);
        // status_bar is bound as a plain View, so only its presence is checked, not its type.
        target.status_bar = Utils.findRequiredView(source, R.id.status_bar, "field 'status_bar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoHomeFragment target = this.target;
        // Stops a second unbind, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the fragment's fields no longer point at the views.
        target.short_video_tablay = null;
        target.short_video_content_vp = null;
        target.tabLay = null;
        target.content_ll = null;
        target.no_data = null;
        target.status_bar = null;
    }
}
