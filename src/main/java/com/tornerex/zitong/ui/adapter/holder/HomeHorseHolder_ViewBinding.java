/*
 * Binds the tv_title field of a HomeHorseHolder. The constructor looks it up under source as a
 * MarqueTextView, and unbind nulls it once and throws if called again.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.widget.MarqueTextView;

public class HomeHorseHolder_ViewBinding implements Unbinder {
  private HomeHorseHolder target;

  @UiThread
  public HomeHorseHolder_ViewBinding(HomeHorseHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a MarqueTextView. No listener is attached
    // here because the holder sets its own in setData.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MarqueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHorseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
