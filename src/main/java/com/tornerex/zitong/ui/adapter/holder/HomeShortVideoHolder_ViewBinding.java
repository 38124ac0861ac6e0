/*
 * Connects a HomeShortVideoHolder to the views in its item view. The constructor looks up the more
 * button and the video list by id and stores them in the holder's fields. It also sends clicks on
 * the more button to MoreClick. unbind undoes all of this and may run only once per binding.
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

public class HomeShortVideoHolder_ViewBinding implements Unbinder {
  private HomeShortVideoHolder target;

  /**
   * Holds on to the more button so unbind can still detach its click listener after the holder's
   * own field has been cleared.
   */
  private View view2131296612;

  @UiThread
  public HomeShortVideoHolder_ViewBinding(final HomeShortVideoHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_item_title_more, "field 'more_cv' and method 'MoreClick'");
    target.more_cv = Utils.castView(view, R.id.home_item_title_more, "field 'more_cv'", CustomFontTextView.class);
    view2131296612 = view;
    // The debouncing listener filters out rapid repeat taps before it forwards the click to the
    // holder's MoreClick.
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
    HomeShortVideoHolder target = this.target;
    // After a first unbind, target is null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_cv = null;
    target.video_list = null;

    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
