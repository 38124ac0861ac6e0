/*
 * Connects SearchSubscriptionNoNewsActivity's annotated fields and click handler to views under a
 * root: the one-argument constructor uses the activity window's decor view, and the two-argument
 * one looks each id up and fails if a view is missing or of the wrong type. The cancel view gets a
 * debouncing click listener that forwards to the activity's OnClick. unbind reverses all of this
 * and can succeed only once.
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

public class SearchSubscriptionNoNewsActivity_ViewBinding implements Unbinder {
  private SearchSubscriptionNoNewsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the cancel view.
   */
  private View view2131296417;

  @UiThread
  public SearchSubscriptionNoNewsActivity_ViewBinding(
      SearchSubscriptionNoNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSubscriptionNoNewsActivity_ViewBinding(
      final SearchSubscriptionNoNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so the layout and the field declarations must agree.
    target.searchKey = Utils.findRequiredViewAsType(source, R.id.input_key, "field 'searchKey'", EditText.class);
    target.searchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'searchResultLayout'", LinearLayout.class);
    target.searchNullLayout = Utils.findRequiredViewAsType(source, R.id.search_null_layout, "field 'searchNullLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CanRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    view2131296417 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches OnClick
    // once.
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
    SearchSubscriptionNoNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the exception above instead of nulling the
    // fields twice.
    this.target = null;

    target.searchKey = null;
    target.searchResultLayout = null;
    target.searchNullLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the view's hold on the anonymous listener, which references the
    // activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
