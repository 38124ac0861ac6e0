/*
 * Looks up the subscription-number grid and the bottom divider in the row view for the holder, and
 * on unbind nulls both along with its own target reference.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class SearchSubscriptionNoListHolder_ViewBinding implements Unbinder {
  private SearchSubscriptionNoListHolder target;

  @UiThread
  public SearchSubscriptionNoListHolder_ViewBinding(SearchSubscriptionNoListHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view found is not a RecyclerView.
    target.sucriptionNoListView = Utils.findRequiredViewAsType(source, R.id.subscription_no_search_list, "field 'sucriptionNoListView'", RecyclerView.class);
    // Plain View lookup with no type check, because the divider is only shown or hidden.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSubscriptionNoListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the null check above.
    this.target = null;

    target.sucriptionNoListView = null;
    target.bottom_line = null;
  }
}
