/*
 * Fills SearchActivity's view fields from a root view and makes four views call speakClick through
 * debouncing click listeners. Each clickable view is kept in its own field so that unbind can
 * remove its listener. unbind then nulls both the activity's fields and these references, and it
 * throws if it is called a second time.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.widget.CustomFontEditText;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131755178;

  private View view2131755257;

  private View view2131755448;

  private View view2131755450;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root here, so the content layout must be set first, or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // target is stored first so that unbind can check it later. The activity's fields are assigned
    // directly, so they must stay accessible from this package and cannot be private.
    this.target = target;

    View view;
    target.search_ct = Utils.findRequiredViewAsType(source, R.id.search_key_ct, "field 'search_ct'", CustomFontEditText.class);
    target.view_ll = Utils.findRequiredViewAsType(source, R.id.search_view_ll, "field 'view_ll'", LinearLayout.class);
    target.histories_rl = Utils.findRequiredViewAsType(source, R.id.search_history_rl, "field 'histories_rl'", RelativeLayout.class);
    target.no_result_tv = Utils.findRequiredViewAsType(source, R.id.search_noresult_cv, "field 'no_result_tv'", CustomFontTextView.class);
    target.search_history_list = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'search_history_list'", RecyclerView.class);
    target.result_ll = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'result_ll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.search_result_list = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'search_result_list'", RecyclerView.class);
    target.hot_list = Utils.findRequiredViewAsType(source, R.id.search_hot_gl, "field 'hot_list'", RecyclerView.class);
    target.no_result = Utils.findRequiredViewAsType(source, R.id.search_result_no_result, "field 'no_result'", CustomFontTextView.class);
    // tv_type_menu is both stored as mSelectTv and made clickable, so this one lookup serves both
    // uses. castView throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_type_menu, "field 'mSelectTv' and method 'speakClick'");
    target.mSelectTv = Utils.castView(view, R.id.tv_type_menu, "field 'mSelectTv'", TextView.class);
    view2131755178 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap does not run speakClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
    // All four clickable views, including tv_type_menu, route to speakClick. The handler receives
    // the clicked view as p0, which is the only way it can tell them apart.
    view = Utils.findRequiredView(source, R.id.search_speak_ll, "method 'speakClick'");
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_speak_iv, "method 'speakClick'");
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'speakClick'");
    view2131755450 = view;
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
    SearchActivity target = this.target;
    // This guard makes unbind single-use: target is nulled right after it, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_ct = null;
    target.view_ll = null;
    target.histories_rl = null;
    target.no_result_tv = null;
    target.search_history_list = null;
    target.result_ll = null;
    target.refreshLayout = null;
    target.search_result_list = null;
    target.hot_list = null;
    target.no_result = null;
    target.mSelectTv = null;

    // Each listener is removed before its view field is nulled, because the views may outlive this
    // binding and would otherwise keep the anonymous listeners, which hold the activity.
    view2131755178.setOnClickListener(null);
    view2131755178 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
  }
}
