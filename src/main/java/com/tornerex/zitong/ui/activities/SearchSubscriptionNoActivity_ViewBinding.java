/*
 * Binds SearchSubscriptionNoActivity's five view fields by id under a root view, and sends clicks
 * on the cancel view to its OnClick method. unbind reverses both: it clears the fields and removes
 * the click listener.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;

public class SearchSubscriptionNoActivity_ViewBinding implements Unbinder {
  private SearchSubscriptionNoActivity target;

  /**
   * Keeps the cancel view so that unbind can remove the listener set on it.
   */
  private View view2131296417;

  @UiThread
  public SearchSubscriptionNoActivity_ViewBinding(SearchSubscriptionNoActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSubscriptionNoActivity_ViewBinding(final SearchSubscriptionNoActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchKey = Utils.findRequiredViewAsType(source, R.id.input_key, "field 'searchKey'", EditText.class);
    target.searchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'searchResultLayout'", LinearLayout.class);
    target.searchNullLayout = Utils.findRequiredViewAsType(source, R.id.search_null_layout, "field 'searchNullLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CanRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    // Fails if the layout has no cancel view; the quoted method name appears in the failure
    // message.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    view2131296417 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so one
    // tap calls OnClick once.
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
    SearchSubscriptionNoActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKey = null;
    target.searchResultLayout = null;
    target.searchNullLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener means the cancel view no longer holds a reference to the activity
    // through the anonymous class.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
