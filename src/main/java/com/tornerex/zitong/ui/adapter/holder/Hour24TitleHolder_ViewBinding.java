/*
 * Finds the header's date text view by id and stores it in a Hour24TitleHolder. unbind nulls that
 * field and clears its own target. A second unbind throws because the target is already gone.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class Hour24TitleHolder_ViewBinding implements Unbinder {
  private Hour24TitleHolder target;

  @UiThread
  public Hour24TitleHolder_ViewBinding(Hour24TitleHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or it is not a CustomFontTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title_24_title, "field 'title'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hour24TitleHolder target = this.target;
    // Guard against double release: target is null once a first unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
