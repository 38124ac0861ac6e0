/*
 * Looks up the news list and the top divider in a HomeTopListHolder's item view and assigns them
 * to the holder's fields. unbind nulls both fields and throws if it is called a second time. No
 * click handlers are attached here.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class HomeTopListHolder_ViewBinding implements Unbinder {
  private HomeTopListHolder target;

  @UiThread
  public HomeTopListHolder_ViewBinding(HomeTopListHolder target, View source) {
    this.target = target;

    target.news_list = Utils.findRequiredViewAsType(source, R.id.item_home_news_list, "field 'news_list'", RecyclerView.class);
    // The divider is bound as a plain View, so any view type with this id is accepted.
    target.topDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopListHolder target = this.target;
    // A null target means this binding was already released, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_list = null;
    target.topDivider = null;
  }
}
