/*
 * Finds the image view in an ImgHolder's item view and assigns it to the holder. unbind clears it
 * and throws when called again.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class ImgHolder_ViewBinding implements Unbinder {
  private ImgHolder target;

  @UiThread
  public ImgHolder_ViewBinding(ImgHolder target, View source) {
    this.target = target;

    target.iv_prize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'iv_prize'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgHolder target = this.target;
    // Once target is null, the binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_prize = null;
  }
}
