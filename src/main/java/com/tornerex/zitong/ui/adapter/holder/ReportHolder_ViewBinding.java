/*
 * Connects a ReportHolder to the views of its item layout and later detaches them. The constructor
 * looks up each required child of source by id and stores it in the holder's fields. For the
 * clickable children it also attaches a debouncing listener that forwards to the holder's
 * onlyImgClick, itemClick or imgClick, and keeps that view in one of this class's own view fields.
 * unbind may run only once; it clears the holder's fields and removes every listener attached
 * here.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.TextViewExpandableAnimation;
import com.tornerex.zitong.R;

public class ReportHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private ReportHolder target;

    /**
     * Each of these keeps one view that received a click listener, so unbind can still remove that
     * listener after the holder's own field is cleared; view7f090277 has no matching holder field
     * at all.
     */
    private View view7f090286;
    private View view7f090287;
    private View view7f09027a;
    private View view7f09027b;
    private View view7f09027d;
    private View view7f09027e;
    private View view7f090563;
    private View view7f090277;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is absent from source or its
     * view is not of the stated class, Utils throws IllegalStateException with the quoted
     * description in the message, so a layout that drops or retypes one of these ids fails here,
     * not on first use.
     */
    @UiThread
    public ReportHolder_ViewBinding(final ReportHolder target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a holder field and a listener.
        View view;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.item_rebllion_avatar, "field 'avatar'", CustomEXImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.item_rebllion_username, "field 'userName'", CustomFontTextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_rebllion_time, "field 'time'", CustomFontTextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.item_rebllion_type, "field 'type'", CustomFontTextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_title, "field 'content'", TextViewExpandableAnimation.class);
        target.item_rebllion_content = Utils.findRequiredViewAsType(source, R.id.item_rebllion_content, "field 'item_rebllion_content'", CustomFontTextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_address, "field 'address'", CustomFontTextView.class);
        target.pic_list = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_list, "field 'pic_list'", RecyclerView.class);
        // Looked up untyped first so the same instance can be cast into video_img and also be
        // given the listener below.
        view = Utils.findRequiredView(source, R.id.item_rebllion_video_img, "field 'video_img' and method 'onlyImgClick'");
        target.video_img = Utils.castView(view, R.id.item_rebllion_video_img, "field 'video_img'", ImageView.class);
        view7f090286 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // passes the clicked view on to the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlyImgClick(p0);
            }
        });
        // play and tv_anchor_up both call itemClick, so that method receives either view and can
        // tell them apart only by the view passed in.
        view = Utils.findRequiredView(source, R.id.item_rebllion_video_play, "field 'play' and method 'itemClick'");
        target.play = Utils.castView(view, R.id.item_rebllion_video_play, "field 'play'", ImageView.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });
        // singleTemp is stored as a plain View with no cast, so any view type with this id is
        // accepted.
        target.singleTemp = Utils.findRequiredView(source, R.id.item_achor_single_temp, "field 'singleTemp'");
        target.video_rl = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_fl, "field 'video_rl'", ViewGroup.class);
        target.four_ll = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_ll_four, "field 'four_ll'", ViewGroup.class);
        // img1, img2, img4 and img5 share imgClick; img3 and img6 are bound as fields without a
        // listener.
        view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img1, "field 'img1' and method 'imgClick'");
        target.img1 = Utils.castView(view, R.id.item_rebllion_pic_img1, "field 'img1'", CustomEXImageView.class);
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img2, "field 'img2' and method 'imgClick'");
        target.img2 = Utils.castView(view, R.id.item_rebllion_pic_img2, "field 'img2'", CustomEXImageView.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick(p0);
            }
        });
        target.img3 = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_img3, "field 'img3'", CustomEXImageView.class);
        view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img4, "field 'img4' and method 'imgClick'");
        target.img4 = Utils.castView(view, R.id.item_rebllion_pic_img4, "field 'img4'", CustomEXImageView.class);
        view7f09027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img5, "field 'img5' and method 'imgClick'");
        target.img5 = Utils.castView(view, R.id.item_rebllion_pic_img5, "field 'img5'", CustomEXImageView.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClick(p0);
            }
        });
        target.img6 = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_img6, "field 'img6'", CustomEXImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_anchor_up_apply, "field 'tv_anchor_up' and method 'itemClick'");
        target.tv_anchor_up = Utils.castView(view, R.id.tv_anchor_up_apply, "field 'tv_anchor_up'", CustomFontTextView.class);
        view7f090563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick(p0);
            }
        });
        target.tv_comments_type = Utils.findRequiredViewAsType(source, R.id.tv_comments_type, "field 'tv_comments_type'", CustomFontTextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", CustomFontTextView.class);
        // Looked up only to attach its listener; no holder field receives it, so its reference is
        // held only in view7f090277.
        view = Utils.findRequiredView(source, R.id.item_rebllion_img_single, "method 'onlyImgClick'");
        view7f090277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlyImgClick(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of running on half-cleared state; the
     * holder fields are then nulled so the holder stops referencing the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReportHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avatar = null;
        target.userName = null;
        target.time = null;
        target.type = null;
        target.content = null;
        target.item_rebllion_content = null;
        target.address = null;
        target.pic_list = null;
        target.video_img = null;
        target.play = null;
        target.singleTemp = null;
        target.video_rl = null;
        target.four_ll = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.img6 = null;
        target.tv_anchor_up = null;
        target.tv_comments_type = null;
        target.tv_status = null;

        // Removing each listener detaches the anonymous listener, which holds the holder through
        // target, from its view.
        view7f090286.setOnClickListener(null);
        view7f090286 = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f090563.setOnClickListener(null);
        view7f090563 = null;
        view7f090277.setOnClickListener(null);
        view7f090277 = null;
    }
}
