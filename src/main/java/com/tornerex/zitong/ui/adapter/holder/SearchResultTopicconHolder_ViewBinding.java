/*
 * Looks up the holder's title view in the row view, then clears that reference on unbind; unbind
 * works once, because it nulls the stored target and a second call throws.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchResultTopicconHolder_ViewBinding implements Unbinder {
  private SearchResultTopicconHolder target;

  @UiThread
  public SearchResultTopicconHolder_ViewBinding(SearchResultTopicconHolder target, View source) {
    this.target = target;

    // Throws an exception naming field 'title' if the row has no view with this id or that view is
    // not a CustomFontTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_search_result_top_content_title, "field 'title'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultTopicconHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
