/*
 * Fills the three view fields that SplashAdActivity declares with @BindView, looking them up by id
 * either in the window's decor view or in a given root view. Missing ids or wrong types make the
 * lookup throw. unbind nulls the fields and fails if it is called a second time.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tornerex.zitong.R;

public class SplashAdActivity_ViewBinding implements Unbinder {
  private SplashAdActivity target;

  @UiThread
  public SplashAdActivity_ViewBinding(SplashAdActivity target) {
    // The decor view covers the activity's whole window, so any id in its layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashAdActivity_ViewBinding(SplashAdActivity target, View source) {
    this.target = target;

    target.time_tv = Utils.findRequiredViewAsType(source, R.id.splash_time, "field 'time_tv'", TextView.class);
    target.splash_images = Utils.findRequiredViewAsType(source, R.id.splash_images, "field 'splash_images'", ConvenientBanner.class);
    // vTime is bound as a plain View, so no type check happens for it.
    target.vTime = Utils.findRequiredView(source, R.id.rl_time, "field 'vTime'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAdActivity target = this.target;
    // The target was cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.splash_images = null;
    target.vTime = null;
  }
}
