/*
 * Attaches a MyPlatFormFragment to its layout: the constructor fills the fragment's five view
 * fields from source by ID and makes the empty-data view forward taps to OnClick. unbind nulls
 * those fields and removes the listener, and throws IllegalStateException if it is called a second
 * time.
 */
package com.tornerex.zitong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class MyPlatFormFragment_ViewBinding implements Unbinder {
  private MyPlatFormFragment target;

  /**
   * The empty-data view, kept so unbind can remove its click listener.
   */
  private View view7f09044e;

  /**
   * findRequiredView throws if an ID is missing from source. The tap listener ignores a repeat tap
   * that arrives before the first one has been handled.
   */
  @UiThread
  public MyPlatFormFragment_ViewBinding(final MyPlatFormFragment target, View source) {
    this.target = target;

    target.home_tablay = Utils.findRequiredViewAsType(source, R.id.home_tablay, "field 'home_tablay'", SlidingTabLayout.class);
    target.home_content_vp = Utils.findRequiredViewAsType(source, R.id.home_content_vp, "field 'home_content_vp'", ViewPager.class);
    target.tabLay = Utils.findRequiredViewAsType(source, R.id.home_top_lay_tab, "field 'tabLay'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home_no_data_ct, "field 'no_data' and method 'OnClick'");
    target.no_data = Utils.castView(view, R.id.home_no_data_ct, "field 'no_data'", CustomFontTextView.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.home_content_ll, "field 'content_ll'", LinearLayout.class);
  }

  /**
   * target is cleared before the fields, so the null check catches a repeated call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyPlatFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_tablay = null;
    target.home_content_vp = null;
    target.tabLay = null;
    target.no_data = null;
    target.content_ll = null;

    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
  }
}
