/*
 * Looks up RewardActivity's share text view under a root view and makes the back button call
 * itemClick through a debouncing click listener. The button is kept in a field so that unbind can
 * detach its listener later. unbind clears these references and throws if it is called a second
 * time.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View view2131755439;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // The search starts from the window's decor view, so the content layout must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    target.share = Utils.findRequiredViewAsType(source, R.id.title_top_layout_edit, "field 'share'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.title_top_layout_back, "method 'itemClick'");
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    view2131755439.setOnClickListener(null);
    view2131755439 = null;
  }
}
