/*
 * Binds MoreSubscriptionNoActivity's annotated view fields by id and connects the title back
 * button to its OnClick method. The constructor does all the lookups, and unbind clears them
 * again.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;

public class MoreSubscriptionNoActivity_ViewBinding implements Unbinder {
  private MoreSubscriptionNoActivity target;

  private View titleTopBackView;

  @UiThread
  public MoreSubscriptionNoActivity_ViewBinding(MoreSubscriptionNoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSubscriptionNoActivity_ViewBinding(final MoreSubscriptionNoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the view is missing or has another type, naming
    // the field in the message.
    target.searchKey = Utils.findRequiredViewAsType(source, R.id.input_key, "field 'searchKey'", EditText.class);
    target.leftListRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_list, "field 'leftListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CanRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_top_back, "method 'OnClick'");
    titleTopBackView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSubscriptionNoActivity target = this.target;
    // Because the first unbind clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKey = null;
    target.leftListRecyclerView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Clearing the listener lets the back view stop holding the activity after unbind.
    titleTopBackView.setOnClickListener(null);
    titleTopBackView = null;
  }
}
