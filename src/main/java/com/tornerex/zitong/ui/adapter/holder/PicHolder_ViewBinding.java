/*
 * Binds PicHolder's picture, a CustomEXImageView found by item_pic_pic, and drops it again on
 * unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.tornerex.zitong.R;

public class PicHolder_ViewBinding implements Unbinder {
  private PicHolder target;

  @UiThread
  public PicHolder_ViewBinding(PicHolder target, View source) {
    this.target = target;

    // Uses the same id as HomePicHolder's picture but binds it as a CustomEXImageView, and it
    // throws if the view is missing or of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_pic_pic, "field 'img'", CustomEXImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
