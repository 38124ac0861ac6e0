/*
 * Binds a TYFOH5Activity to its layout by assigning its webView and edit fields and sending
 * debounced clicks on the back view to itemClick. unbind undoes both, and a binding can be unbound
 * only once.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class TYFOH5Activity_ViewBinding implements Unbinder {
  private TYFOH5Activity target;

  private View view2131297589;

  @UiThread
  public TYFOH5Activity_ViewBinding(TYFOH5Activity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TYFOH5Activity_ViewBinding(final TYFOH5Activity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_h5, "field 'webView'", WebView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.title_top_layout_edit, "field 'edit'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.title_top_layout_back, "method 'itemClick'");
    // The back view is kept only so unbind can detach its listener, because the activity has no
    // field for it.
    view2131297589 = view;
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
    TYFOH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above instead of nulling the
    // fields again.
    this.target = null;

    target.webView = null;
    target.edit = null;

    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}
