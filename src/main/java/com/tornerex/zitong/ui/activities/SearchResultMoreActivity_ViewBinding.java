/*
 * Connects SearchResultMoreActivity's four view fields to views looked up by id under a root view,
 * and clears them in unbind.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchResultMoreActivity_ViewBinding implements Unbinder {
  private SearchResultMoreActivity target;

  @UiThread
  public SearchResultMoreActivity_ViewBinding(SearchResultMoreActivity target) {
    // With only the activity given, its window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultMoreActivity_ViewBinding(SearchResultMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view has the id or if it has a different type; the quoted
    // field name appears in that failure message.
    target.result_ll = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'result_ll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.search_result_list = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'search_result_list'", RecyclerView.class);
    target.no_result = Utils.findRequiredViewAsType(source, R.id.search_result_no_result, "field 'no_result'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultMoreActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result_ll = null;
    target.refreshLayout = null;
    target.search_result_list = null;
    target.no_result = null;
  }
}
