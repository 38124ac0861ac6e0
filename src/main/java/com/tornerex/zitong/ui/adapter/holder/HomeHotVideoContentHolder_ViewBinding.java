/*
 * Looks up the four card views of a HomeHotVideoContentHolder by id under source and stores them
 * in its fields; unbind clears the same four fields once. No listeners are attached here because
 * the holder registers its own click listener in its constructor.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class HomeHotVideoContentHolder_ViewBinding implements Unbinder {
  private HomeHotVideoContentHolder target;

  @UiThread
  public HomeHotVideoContentHolder_ViewBinding(HomeHotVideoContentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout without
    // all four views fails at construction rather than in setData.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_time, "field 'time'", CustomFontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_title, "field 'title'", CustomFontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_img, "field 'img'", CustomEXImageView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_type, "field 'type_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotVideoContentHolder target = this.target;
    // target is nulled right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.img = null;
    target.type_iv = null;
  }
}
