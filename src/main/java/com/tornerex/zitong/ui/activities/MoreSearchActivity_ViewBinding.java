/*
 * Binds MoreSearchActivity's four view fields and sends clicks on four views to speakClick, and
 * unbind undoes both. Lookups are rooted at the given view, or at the activity's decor view in the
 * one-argument form. A missing id or a view of the wrong type fails during binding rather than
 * later. The clickable views are kept in fields only so unbind can detach their listeners, and
 * unbind can run once.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.widget.CustomFontEditText;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class MoreSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private MoreSearchActivity target;

  /**
   * With the next three fields, holds the clickable views in the order they are wired below, for
   * unbind to clear.
   */
  private View view2131297423;

  private View view2131297422;

  private View view2131297401;

  private View view2131297699;

  @UiThread
  public MoreSearchActivity_ViewBinding(MoreSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSearchActivity_ViewBinding(final MoreSearchActivity target, View source) {
    this.target = target;

    View view;
    // The refresh layout and the list are looked up under the same root, so both must be in the
    // one inflated layout.
    target.search_ct = Utils.findRequiredViewAsType(source, R.id.search_key_ct, "field 'search_ct'", CustomFontEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.search_result_list = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'search_result_list'", RecyclerView.class);
    target.no_result = Utils.findRequiredViewAsType(source, R.id.search_result_no_result, "field 'no_result'", CustomFontTextView.class);
    // All four listeners call speakClick with the clicked view, which switches on its id to choose
    // the action.
    view = Utils.findRequiredView(source, R.id.search_speak_ll, "method 'speakClick'");
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_speak_iv, "method 'speakClick'");
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'speakClick'");
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_menu, "method 'speakClick'");
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSearchActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, then the listeners and stored views.
    target.search_ct = null;
    target.refreshLayout = null;
    target.search_result_list = null;
    target.no_result = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
  }
}
