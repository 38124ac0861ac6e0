/*
 * Binds a BaoCommentDetailActivity to its layout by looking up each required view by id and
 * writing it into the activity's fields, then attaching debounced click listeners that forward to
 * commentClick, onlyImgClick and imgClick. Unlike the fields, every listener here sits on a view
 * that is not stored on the activity, so each one is held only in a private bound field until
 * unbind. Construct once after the layout is set; unbind then nulls all activity fields, detaches
 * the seven listeners and rejects a second call.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.other.CanRecyclerViewHeaderFooter;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.TextViewExpandableAnimation;
import com.tornerex.zitong.R;

public class BaoCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private BaoCommentDetailActivity target;

  /**
   * Hold the seven views that received listeners; none of them is written to the activity, so
   * these are the only references unbind can use to clear them.
   */
  private View boundComment;

  private View boundRebllionImgSingle;

  private View boundRebllionVideoImg;

  private View boundPicImg1;

  private View boundPicImg2;

  private View boundPicImg4;

  private View boundPicImg5;

  /**
   * Searches the whole window from its decor view, so the activity's layout must be set before
   * this runs.
   */
  @UiThread
  public BaoCommentDetailActivity_ViewBinding(BaoCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or the view is not of the
   * requested class, so every id below must exist in the layout this activity uses.
   */
  @UiThread
  public BaoCommentDetailActivity_ViewBinding(final BaoCommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // The refresh layout, list and footer ids are the same ones ApplyDetailActivity's binding
    // looks up, so both activities expect that shared comment-list structure.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.comment_list = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'comment_list'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.comment_footer, "field 'footer'", CanRecyclerViewHeaderFooter.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.comment_foot_pb, "field 'pb'", ProgressBar.class);
    target.allLoaded = Utils.findRequiredView(source, R.id.comment_foot_loadmore, "field 'allLoaded'");
    target.layFootNormal = Utils.findRequiredViewAsType(source, R.id.comment_foot_lay_normal, "field 'layFootNormal'", ViewGroup.class);
    target.layFootEmpty = Utils.findRequiredView(source, R.id.comment_foot_lay_empty, "field 'layFootEmpty'");
    target.img = Utils.findRequiredViewAsType(source, R.id.item_anchor_home_dynamics_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_name, "field 'name'", CustomFontTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_time, "field 'time'", CustomFontTextView.class);
    // intro must be a TextViewExpandableAnimation here; a plain TextView under this id would fail
    // the type check.
    target.intro = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_intro, "field 'intro'", TextViewExpandableAnimation.class);
    target.pic_list = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamic_home_pic, "field 'pic_list'", RecyclerView.class);
    target.video_rl = Utils.findRequiredViewAsType(source, R.id.item_anchor_home_dynamics_video_rl, "field 'video_rl'", ViewGroup.class);
    // coverImage, play and img1 through img6 are bound as fields only; this binding wires no
    // clicks on them, and taps are instead handled on the item_rebllion_* views further down.
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.item_anchor_home_dynamics_video_coverImg, "field 'coverImage'", ImageView.class);
    target.singleTemp = Utils.findRequiredView(source, R.id.item_achor_single_temp, "field 'singleTemp'");
    target.play = Utils.findRequiredViewAsType(source, R.id.item_anchor_home_dynamics_video_play, "field 'play'", ImageView.class);
    target.four_ll = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_ll_four, "field 'four_ll'", ViewGroup.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_img1, "field 'img1'", CustomEXImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_img2, "field 'img2'", CustomEXImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_img3, "field 'img3'", CustomEXImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_img4, "field 'img4'", CustomEXImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_img5, "field 'img5'", CustomEXImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_img6, "field 'img6'", CustomEXImageView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_rl, "field 'rl_type'", ViewGroup.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_anchor_up, "field 'tvUp'", CustomFontTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_anchor_comment, "field 'tvComment'", CustomFontTextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.item_anchor_dynamics_home_page_comment, "field 'llComment'", LinearLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", CustomFontTextView.class);
    target.bao_title = Utils.findRequiredViewAsType(source, R.id.bao_title, "field 'bao_title'", CustomFontTextView.class);
    target.address_cv = Utils.findRequiredViewAsType(source, R.id.rebllion_commit_address_title, "field 'address_cv'", CustomFontTextView.class);
    // Listener-only binding: the description string names just the method, and only boundComment
    // keeps the view.
    view = Utils.findRequiredView(source, R.id.comment_write_comment, "method 'commentClick'");
    boundComment = view;
    // The debouncing wrapper ignores a click that comes in before the previous one has been
    // processed, then doClick just forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentClick(clicked);
      }
    });
    // Two views, the single image and the video image, both forward to onlyImgClick with the view
    // that was clicked.
    view = Utils.findRequiredView(source, R.id.item_rebllion_img_single, "method 'onlyImgClick'");
    boundRebllionImgSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onlyImgClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_video_img, "method 'onlyImgClick'");
    boundRebllionVideoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onlyImgClick(clicked);
      }
    });
    // Four picture views share imgClick; the clicked view passed along is the only way the handler
    // can tell them apart.
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img1, "method 'imgClick'");
    boundPicImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img2, "method 'imgClick'");
    boundPicImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img4, "method 'imgClick'");
    boundPicImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rebllion_pic_img5, "method 'imgClick'");
    boundPicImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoCommentDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after teardown.
    target.refreshLayout = null;
    target.comment_list = null;
    target.footer = null;
    target.pb = null;
    target.allLoaded = null;
    target.layFootNormal = null;
    target.layFootEmpty = null;
    target.img = null;
    target.name = null;
    target.time = null;
    target.intro = null;
    target.pic_list = null;
    target.video_rl = null;
    target.coverImage = null;
    target.singleTemp = null;
    target.play = null;
    target.four_ll = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.rl_type = null;
    target.tvUp = null;
    target.tvComment = null;
    target.llComment = null;
    target.tv_comment_count = null;
    target.bao_title = null;
    target.address_cv = null;

    // Each listener's anonymous class captured target, so setting the listener to null removes the
    // view's path back to the activity before the bound field is dropped.
    boundComment.setOnClickListener(null);
    boundComment = null;
    boundRebllionImgSingle.setOnClickListener(null);
    boundRebllionImgSingle = null;
    boundRebllionVideoImg.setOnClickListener(null);
    boundRebllionVideoImg = null;
    boundPicImg1.setOnClickListener(null);
    boundPicImg1 = null;
    boundPicImg2.setOnClickListener(null);
    boundPicImg2 = null;
    boundPicImg4.setOnClickListener(null);
    boundPicImg4 = null;
    boundPicImg5.setOnClickListener(null);
    boundPicImg5 = null;
  }
}
