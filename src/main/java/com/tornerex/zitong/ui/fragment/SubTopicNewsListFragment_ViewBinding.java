/*
 * Sets the target fragment's news list from the view tree and clears it again on unbind.
 */
package com.tornerex.zitong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

/**
 * Binds the news list of SubTopicNewsListFragment. A missing id throws, naming the field.
 */
public class SubTopicNewsListFragment_ViewBinding implements Unbinder {
  private SubTopicNewsListFragment target;

  @UiThread
  public SubTopicNewsListFragment_ViewBinding(SubTopicNewsListFragment target, View source) {
    this.target = target;

    // Also throws when the view under news_list is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTopicNewsListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later call fail the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
