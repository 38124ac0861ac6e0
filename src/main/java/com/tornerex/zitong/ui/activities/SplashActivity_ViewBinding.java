/*
 * Fills the view fields of a SplashActivity with views looked up by id, then clears them again
 * when unbound. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root view. Utils.findRequiredView and findRequiredViewAsType
 * throw if an id is missing from the layout or a view has the wrong type, so the layout must hold
 * all eight ids.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tornerex.zitong.R;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Passing the decor view lets every id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'img'", ImageView.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'gifImg'", GifImageView.class);
    target.skip_cv = Utils.findRequiredViewAsType(source, R.id.skip_cv, "field 'skip_cv'", TextView.class);
    // vStart, vAdStart and vTime are bound as plain View, so no type check happens for them.
    target.vStart = Utils.findRequiredView(source, R.id.act_aplash, "field 'vStart'");
    target.vAdStart = Utils.findRequiredView(source, R.id.act_aplash_ad, "field 'vAdStart'");
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.splash_time, "field 'time_tv'", TextView.class);
    target.splash_images = Utils.findRequiredViewAsType(source, R.id.splash_images, "field 'splash_images'", ConvenientBanner.class);
    target.vTime = Utils.findRequiredView(source, R.id.rl_time, "field 'vTime'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call fails here, because the field was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so the activity must not touch these views once
    // unbound.
    target.img = null;
    target.gifImg = null;
    target.skip_cv = null;
    target.vStart = null;
    target.vAdStart = null;
    target.time_tv = null;
    target.splash_images = null;
    target.vTime = null;
  }
}
