/*
 * Binds a HomeHotVideoHolder's "more" label and video list under source, and routes clicks on the
 * label through a debounced listener to MoreClick. unbind clears both fields, detaches the
 * listener from the kept view, and throws if it is called twice.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class HomeHotVideoHolder_ViewBinding implements Unbinder {
  private HomeHotVideoHolder target;

  /**
   * Keeps the label so unbind can detach its listener after the holder's more_cv has been nulled.
   */
  private View view2131296612;

  @UiThread
  public HomeHotVideoHolder_ViewBinding(final HomeHotVideoHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view isn't a CustomFontTextView. The same view is stored
    // in the holder and captured in view.
    target.more_cv = Utils.castView(view = Utils.findRequiredView(source, R.id.home_item_title_more, "field 'more_cv' and method 'MoreClick'"), R.id.home_item_title_more, "field 'more_cv'", CustomFontTextView.class);
    view2131296612 = view;
    // Repeat clicks are dropped until the main thread has run again, so a quick double tap calls
    // MoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MoreClick(p0);
      }
    });
    target.video_list = Utils.findRequiredViewAsType(source, R.id.item_home_hot_video_list, "field 'video_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_cv = null;
    target.video_list = null;

    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
