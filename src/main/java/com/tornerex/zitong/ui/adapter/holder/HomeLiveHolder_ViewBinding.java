/*
 * Binds HomeLiveHolder's view fields to views in the item layout by id, and wires the three
 * thumbnail clicks to itemClick and the title click to detailClick through debouncing listeners.
 * It keeps each clickable view so unbind can remove its listener. unbind sets the holder's fields
 * to null and may run only once; a second call throws.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.widget.BasePlayerView;

public class HomeLiveHolder_ViewBinding implements Unbinder {
  private HomeLiveHolder target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View img1ClickView;
  private View img2ClickView;
  private View img3ClickView;
  private View liveTitleClickView;

  @UiThread
  public HomeLiveHolder_ViewBinding(final HomeLiveHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has another type; the
    // string names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.player_main_live_video, "field 'videoView'", BasePlayerView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.living_img_video, "field 'topImg'", CustomEXImageView.class);
    View view;
    // The same view becomes the img1 field and a click target; all three slots call itemClick,
    // which tells them apart by tag.
    view = Utils.findRequiredView(source, R.id.iv_live_list_item_1, "field 'img1' and method 'itemClick'");
    target.img1 = Utils.castView(view, R.id.iv_live_list_item_1, "field 'img1'", CustomEXImageView.class);
    img1ClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.itemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_list_item_2, "field 'img2' and method 'itemClick'");
    target.img2 = Utils.castView(view, R.id.iv_live_list_item_2, "field 'img2'", CustomEXImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.itemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_list_item_3, "field 'img3' and method 'itemClick'");
    target.img3 = Utils.castView(view, R.id.iv_live_list_item_3, "field 'img3'", CustomEXImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.itemClick(clicked);
      }
    });
    target.itemContain = Utils.findRequiredViewAsType(source, R.id.ll_live_container, "field 'itemContain'", ViewGroup.class);
    target.videoContain = Utils.findRequiredViewAsType(source, R.id.player_live_home_lay, "field 'videoContain'", ViewGroup.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.iv_live_list_item_lay_2, "field 'item2'", ViewGroup.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.iv_live_list_item_lay_3, "field 'item3'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_loop_title, "field 'title'", CustomFontTextView.class);
    // The title view is not stored in a holder field; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.live_title, "method 'detailClick'");
    liveTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.detailClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a repeated call fails the null check instead
    // of unbinding twice.
    HomeLiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.topImg = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.itemContain = null;
    target.videoContain = null;
    target.item2 = null;
    target.item3 = null;
    target.title = null;

    // Removing the listeners stops the views from holding references to the holder through its
    // click methods.
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
    liveTitleClickView.setOnClickListener(null);
    liveTitleClickView = null;
  }
}
