/*
 * Fills SpecialFrgHolder's title and img fields by looking up each id in the item's view and
 * casting the result. It fails with an IllegalStateException if either id is missing. unbind nulls
 * both fields and may be called only once.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SpecialFrgHolder_ViewBinding implements Unbinder {
  private SpecialFrgHolder target;

  @UiThread
  public SpecialFrgHolder_ViewBinding(SpecialFrgHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_special, "field 'title'", CustomFontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_item_special, "field 'img'", CustomEXImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFrgHolder target = this.target;
    // target is nulled right after this check, so a second unbind finds it null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
  }
}
