/*
 * Binds the topic-title holder's title view from the row and releases it on unbind; the stored
 * target also marks whether binding is still live, so a second unbind throws.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchResultTopictiHolder_ViewBinding implements Unbinder {
  private SearchResultTopictiHolder target;

  @UiThread
  public SearchResultTopictiHolder_ViewBinding(SearchResultTopictiHolder target, View source) {
    this.target = target;

    // Fails with an exception naming field 'title' if this id is missing from the row or the view
    // there is not a CustomFontTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_search_result_topic_title_title, "field 'title'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultTopictiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
