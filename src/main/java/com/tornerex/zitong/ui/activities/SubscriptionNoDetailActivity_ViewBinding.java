/*
 * Fills the RecyclerView and CanRefreshLayout fields of SubscriptionNoDetailActivity with views
 * found by id in its window's decor view or in a given root view. The lookup throws when an id is
 * missing or the view has another type. unbind sets both fields back to null and throws if the
 * bindings were already cleared.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;

public class SubscriptionNoDetailActivity_ViewBinding implements Unbinder {
  private SubscriptionNoDetailActivity target;

  @UiThread
  public SubscriptionNoDetailActivity_ViewBinding(SubscriptionNoDetailActivity target) {
    // The decor view lets the lookup cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionNoDetailActivity_ViewBinding(SubscriptionNoDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionNoDetailActivity target = this.target;
    // The target is nulled below on the first call, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use the list or refresh views after this point.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
