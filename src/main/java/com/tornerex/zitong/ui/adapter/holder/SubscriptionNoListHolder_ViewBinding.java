/*
 * Fills SubscriptionNoListHolder's img and name fields by looking up each id in the item's view
 * and casting the result. It fails with an IllegalStateException if either id is missing. unbind
 * nulls both fields and may be called only once.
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

public class SubscriptionNoListHolder_ViewBinding implements Unbinder {
  private SubscriptionNoListHolder target;

  @UiThread
  public SubscriptionNoListHolder_ViewBinding(SubscriptionNoListHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.subscription_no_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.subscription_no_name, "field 'name'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionNoListHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
  }
}
