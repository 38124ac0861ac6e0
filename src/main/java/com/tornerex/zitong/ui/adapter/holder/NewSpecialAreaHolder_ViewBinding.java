/*
 * Binds NewSpecialAreaHolder's two portrait images and wires taps on the secretary and county
 * magistrate layouts to target.itemClick. unbind nulls the images, removes both click listeners
 * and drops the kept layout views. The layout views are kept in fields only so that unbind can
 * reach them.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.tornerex.zitong.R;

/**
 * Binds the two portraits of NewSpecialAreaHolder and sends taps on their layouts to itemClick.
 */
public class NewSpecialAreaHolder_ViewBinding implements Unbinder {
  private NewSpecialAreaHolder target;

  /**
   * Holds the secretary layout, so unbind can remove its listener.
   */
  private View view2131297301;

  /**
   * Holds the county magistrate layout, for the same reason.
   */
  private View view2131296541;

  @UiThread
  public NewSpecialAreaHolder_ViewBinding(final NewSpecialAreaHolder target, View source) {
    this.target = target;

    View view;
    target.secretaryImg = Utils.findRequiredViewAsType(source, R.id.secretary_img, "field 'secretaryImg'", CustomEXImageView.class);
    target.countyMagistrateImg = Utils.findRequiredViewAsType(source, R.id.county_magistrate_img, "field 'countyMagistrateImg'", CustomEXImageView.class);
    view = Utils.findRequiredView(source, R.id.secretary_layout, "method 'itemClick'");
    view2131297301 = view;
    // DebouncingOnClickListener drops taps that come right after one it has just handled, so a
    // quick double tap calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.county_magistrate_layout, "method 'itemClick'");
    view2131296541 = view;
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
    NewSpecialAreaHolder target = this.target;
    // Unbinding twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secretaryImg = null;
    target.countyMagistrateImg = null;

    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
