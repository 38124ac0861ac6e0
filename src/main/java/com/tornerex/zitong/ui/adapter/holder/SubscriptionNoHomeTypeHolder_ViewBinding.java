/*
 * Fills SubscriptionNoHomeTypeHolder's GridView and title fields by looking up each id in the
 * item's view and casting the result. A missing id or wrong view class fails at bind time. unbind
 * nulls both fields, and only one unbind is allowed per binding.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SubscriptionNoHomeTypeHolder_ViewBinding implements Unbinder {
  private SubscriptionNoHomeTypeHolder target;

  @UiThread
  public SubscriptionNoHomeTypeHolder_ViewBinding(SubscriptionNoHomeTypeHolder target,
      View source) {
    this.target = target;

    target.typeListView = Utils.findRequiredViewAsType(source, R.id.subscription_no_home_type_list, "field 'typeListView'", GridView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_only_title, "field 'name'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionNoHomeTypeHolder target = this.target;
    // target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeListView = null;
    target.name = null;
  }
}
