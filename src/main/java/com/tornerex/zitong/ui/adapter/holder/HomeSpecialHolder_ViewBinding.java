/*
 * Connects a HomeSpecialHolder to its item view. The title, more button and video list are looked
 * up by id and assigned to the holder's fields. Clicks on the more button are routed to MoreClick.
 * unbind clears the three fields and the click listener, and it may be called only once for each
 * binding.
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

public class HomeSpecialHolder_ViewBinding implements Unbinder {
  private HomeSpecialHolder target;

  /**
   * The more button is kept here because unbind detaches its listener after nulling the holder's
   * reference to it.
   */
  private View view2131296612;

  @UiThread
  public HomeSpecialHolder_ViewBinding(final HomeSpecialHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout has no view with this id, rather than
    // leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_item_title_title, "field 'title'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.home_item_title_more, "field 'more_cv' and method 'MoreClick'");
    target.more_cv = Utils.castView(view, R.id.home_item_title_more, "field 'more_cv'", CustomFontTextView.class);
    view2131296612 = view;
    // Rapid repeat taps are filtered out before MoreClick receives the clicked view.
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
    HomeSpecialHolder target = this.target;
    // Clearing target first makes any later unbind call throw, which guards against releasing the
    // same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more_cv = null;
    target.video_list = null;

    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
