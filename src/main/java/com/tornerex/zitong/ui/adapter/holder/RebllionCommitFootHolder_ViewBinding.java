/*
 * Fills the image, delete-icon and duration views of a RebllionCommitFootHolder from its row view.
 * The binding keeps the holder until unbind, which clears those fields again and may run only
 * once.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class RebllionCommitFootHolder_ViewBinding implements Unbinder {
  private RebllionCommitFootHolder target;

  @UiThread
  public RebllionCommitFootHolder_ViewBinding(RebllionCommitFootHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id, so a layout
    // change fails when the holder is built rather than leaving a null field.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_pic_pic, "field 'img'", ImageView.class);
    target.del_iv = Utils.findRequiredViewAsType(source, R.id.item_pic_del_iv, "field 'del_iv'", ImageView.class);
    target.duration_cv = Utils.findRequiredViewAsType(source, R.id.item_pic_duration_cv, "field 'duration_cv'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebllionCommitFootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.del_iv = null;
    target.duration_cv = null;
  }
}
