/*
 * Binds SubscriptionNoFragment's refresh layout and list from the inflated view, and routes clicks
 * on the search field to its OnClick through a debouncing listener. unbind clears these fields,
 * detaches the listener and throws if the bindings were already cleared.
 */
package com.tornerex.zitong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;

public class SubscriptionNoFragment_ViewBinding implements Unbinder {
  private SubscriptionNoFragment target;

  /**
   * Holds the search field so unbind can detach its click listener.
   */
  private View view2131296653;

  @UiThread
  public SubscriptionNoFragment_ViewBinding(final SubscriptionNoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view has
    // the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fm_live_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.input_key, "method 'OnClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionNoFragment target = this.target;
    // Nulling target makes a second unbind throw instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
