/*
 * Connects a ShareHolder to the views of one list item. The constructor looks up each required
 * view by id, casts it, stores it in the holder's fields and attaches click listeners that forward
 * to the holder's onlyImgClick, itemClick or imgClick methods; unbind later undoes all of this.
 * The ten ...ClickView fields let unbind reach every clickable view, including the two that have
 * no holder field. Construction must finish before any holder field is read, and unbind may run
 * only once per binding because a second call throws.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class ShareHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShareHolder target;

  /**
   * Each view that gets a click listener is kept here, whether or not the holder has a field for
   * it, so unbind can remove every listener. li_doup and item_rebllion_img_single can be reached
   * only through these fields.
   */
  private View videoImgClickView;
  private View playClickView;
  private View img1ClickView;
  private View img2ClickView;
  private View img4ClickView;
  private View img5ClickView;
  private View tvAnchorCommentClickView;
  private View tvReportClickView;
  private View liDoupClickView;
  private View imgSingleClickView;

  /**
   * Runs on the UI thread, as the annotation requires. source is the item's root view, and each id
   * below must exist in its layout because every lookup is a required one.
   */
  @UiThread
  public ShareHolder_ViewBinding(final ShareHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing, and fails on the cast when the view is not the given class. A layout change
    // therefore shows up at bind time rather than as a null field later.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_rebllion_avatar, "field 'avatar'", CustomEXImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.item_rebllion_username, "field 'userName'", CustomFontTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_rebllion_time, "field 'time'", CustomFontTextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_rebllion_type, "field 'type'", CustomFontTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_title, "field 'content'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_address, "field 'address'", CustomFontTextView.class);
    target.pic_list = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_list, "field 'pic_list'", RecyclerView.class);
    // A view that needs both a field and a listener is found once as a plain View and then cast.
    // The same instance is stored in the holder, kept in videoImgClickView and given the listener,
    // and the quoted text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.item_rebllion_video_img, "field 'video_img' and method 'onlyImgClick'");
    target.video_img = Utils.castView(view, R.id.item_rebllion_video_img, "field 'video_img'", ImageView.class);
    videoImgClickView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks on any debounced
    // view until the main thread re-enables it, so a quick double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and it is the only thing that tells video_img apart from
        // item_rebllion_img_single, which also routes to onlyImgClick.
        target.onlyImgClick(p0);
      }
    });
    // play, tv_anchor_comment, tv_report and li_doup all share itemClick, so only the view passed
    // in tells them apart.
    view = Utils.findRequiredView(source, R.id.item_rebllion_video_play, "field 'play' and method 'itemClick'");
    target.play = Utils.castView(view, R.id.item_rebllion_video_play, "field 'play'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // singleTemp and div_view are stored as plain Views, so any view class is accepted at those
    // ids.
    target.singleTemp = Utils.findRequiredView(source, R.id.item_achor_single_temp, "field 'singleTemp'");
    target.video_rl = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_fl, "field 'video_rl'", ViewGroup.class);
    target.four_ll = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_ll_four, "field 'four_ll'", ViewGroup.class);
    // img1, img2, img4 and img5 share imgClick, while img3 and img6 are bound without a listener.
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img1, "field 'img1' and method 'imgClick'");
    target.img1 = Utils.castView(view, R.id.item_rebllion_pic_img1, "field 'img1'", CustomEXImageView.class);
    img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img2, "field 'img2' and method 'imgClick'");
    target.img2 = Utils.castView(view, R.id.item_rebllion_pic_img2, "field 'img2'", CustomEXImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick(p0);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_img3, "field 'img3'", CustomEXImageView.class);
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img4, "field 'img4' and method 'imgClick'");
    target.img4 = Utils.castView(view, R.id.item_rebllion_pic_img4, "field 'img4'", CustomEXImageView.class);
    img4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img5, "field 'img5' and method 'imgClick'");
    target.img5 = Utils.castView(view, R.id.item_rebllion_pic_img5, "field 'img5'", CustomEXImageView.class);
    img5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick(p0);
      }
    });
    target.img6 = Utils.findRequiredViewAsType(source, R.id.item_rebllion_pic_img6, "field 'img6'", CustomEXImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_anchor_comment, "field 'tv_anchor_comment' and method 'itemClick'");
    target.tv_anchor_comment = Utils.castView(view, R.id.tv_anchor_comment, "field 'tv_anchor_comment'", CustomFontTextView.class);
    tvAnchorCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.tv_anchor_up = Utils.findRequiredViewAsType(source, R.id.tv_anchor_up_share, "field 'tv_anchor_up'", CustomFontTextView.class);
    target.tv_comments_type_new = Utils.findRequiredViewAsType(source, R.id.tv_comments_type_new, "field 'tv_comments_type_new'", CustomFontTextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'itemClick'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", CustomFontTextView.class);
    tvReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.re_tougao = Utils.findRequiredViewAsType(source, R.id.re_tougao, "field 're_tougao'", RelativeLayout.class);
    target.div_view = Utils.findRequiredView(source, R.id.div_view, "field 'div_view'");
    target.iv_reward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'iv_reward'", ImageView.class);
    // li_doup gets a listener but no holder field, so the quoted text names only the method.
    view = Utils.findRequiredView(source, R.id.li_doup, "method 'itemClick'");
    liDoupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_img_single, "method 'onlyImgClick'");
    imgSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlyImgClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target reference first, nulls every view field on the
   * holder, then removes each listener. The anonymous listeners capture target, so listeners left
   * on the views would keep the holder reachable from the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareHolder target = this.target;
    // target was set to null on the first call, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.userName = null;
    target.time = null;
    target.type = null;
    target.content = null;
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
    target.tv_anchor_comment = null;
    target.tv_anchor_up = null;
    target.tv_comments_type_new = null;
    target.llComment = null;
    target.tv_report = null;
    target.re_tougao = null;
    target.div_view = null;
    target.iv_reward = null;

    // Listeners are cleared through the saved views, because li_doup and item_rebllion_img_single
    // were never stored on the holder and could not be reached any other way.
    videoImgClickView.setOnClickListener(null);
    videoImgClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img4ClickView.setOnClickListener(null);
    img4ClickView = null;
    img5ClickView.setOnClickListener(null);
    img5ClickView = null;
    tvAnchorCommentClickView.setOnClickListener(null);
    tvAnchorCommentClickView = null;
    tvReportClickView.setOnClickListener(null);
    tvReportClickView = null;
    liDoupClickView.setOnClickListener(null);
    liDoupClickView = null;
    imgSingleClickView.setOnClickListener(null);
    imgSingleClickView = null;
  }
}
