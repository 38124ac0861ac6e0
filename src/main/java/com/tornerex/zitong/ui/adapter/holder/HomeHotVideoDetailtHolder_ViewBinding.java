/*
 * Finds the four card views of a HomeHotVideoDetailtHolder under source and assigns them to its
 * fields; unbind nulls those fields once. The holder wires its own click listener, so this binding
 * attaches none.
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

public class HomeHotVideoDetailtHolder_ViewBinding implements Unbinder {
  private HomeHotVideoDetailtHolder target;

  @UiThread
  public HomeHotVideoDetailtHolder_ViewBinding(HomeHotVideoDetailtHolder target, View source) {
    this.target = target;

    // Throws at construction if any id is missing or is not of the expected view type; the strings
    // only go into those error messages.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_time, "field 'time'", CustomFontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_title, "field 'title'", CustomFontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_img, "field 'img'", CustomEXImageView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_con_type, "field 'type_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotVideoDetailtHolder target = this.target;
    // Because target is cleared on the next line, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.img = null;
    target.type_iv = null;
  }
}
