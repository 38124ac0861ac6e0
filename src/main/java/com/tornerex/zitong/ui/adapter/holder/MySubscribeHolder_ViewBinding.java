/*
 * Binds MySubscribeHolder's four view fields by id and sends taps on the image and on the status
 * view to the holder's single subscribeClick method, which tells them apart by view id. Both
 * clickable views are kept here so that unbind can remove their listeners.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class MySubscribeHolder_ViewBinding implements Unbinder {
    private MySubscribeHolder target;

    private View itemImgView;
    private View statusView;


    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong
     * class. target is final because both listeners capture it.
     */
    @UiThread
    public MySubscribeHolder_ViewBinding(final MySubscribeHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.item_live_item_img, "field 'subscribe_img' and method 'subscribeClick'");
        target.subscribe_img = Utils.castView(view, R.id.item_live_item_img, "field 'subscribe_img'", CustomEXImageView.class);
        itemImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subscribeClick(p0);
            }
        });
        target.subscribe_title = Utils.findRequiredViewAsType(source, R.id.item_mysubscribe_title, "field 'subscribe_title'", CustomFontTextView.class);
        view = Utils.findRequiredView(source, R.id.item_item_mysubscribe_status, "field 'subscribe_status' and method 'subscribeClick'");
        target.subscribe_status = Utils.castView(view, R.id.item_item_mysubscribe_status, "field 'subscribe_status'", CustomFontTextView.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subscribeClick(p0);
            }
        });
        target.subscribe_time = Utils.findRequiredViewAsType(source, R.id.item_item_mysubscribe_time, "field 'subscribe_time'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds this.target already null and throws.
        MySubscribeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subscribe_img = null;
        target.subscribe_title = null;
        target.subscribe_status = null;
        target.subscribe_time = null;

        // Detaching the listeners stops views that outlive the binding from calling subscribeClick
        // on an unbound holder or keeping the holder reachable.
        itemImgView.setOnClickListener(null);
        itemImgView = null;
        statusView.setOnClickListener(null);
        statusView = null;
    }
}
