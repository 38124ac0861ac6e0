/*
 * Wires the five entry images of a HomeEntryHolder to its layout. The constructor looks up each
 * required view under source, stores it in the holder's ImageView field, keeps its own reference
 * to it and attaches a debounced click listener that calls the holder's onClick with the tapped
 * view. unbind reverses this once: it nulls the holder's fields, detaches each listener and drops
 * the kept references, and a second call throws. The constructor is marked for the UI thread, and
 * both steps touch views.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class HomeEntryHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HomeEntryHolder target;

  /**
   * Each kept view lets unbind remove its listener after the holder's own fields have already been
   * nulled.
   */
  private View view2131297046;

  private View view2131297356;

  private View view2131296651;

  private View view2131297465;

  private View view2131297781;

  @UiThread
  public HomeEntryHolder_ViewBinding(final HomeEntryHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view
    // isn't an ImageView; the strings only feed those error messages. The same view goes into the
    // holder field and into view for the listener step.
    target.livelihoodDemands = Utils.castView(view = Utils.findRequiredView(source, R.id.livelihood_demands, "field 'livelihoodDemands' and method 'onClick'"), R.id.livelihood_demands, "field 'livelihoodDemands'", ImageView.class);
    view2131297046 = view;
    // DebouncingOnClickListener drops a repeat click until the main thread has run again, so a
    // quick double tap reaches onClick once. All five listeners call the same onClick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reportPrize = Utils.castView(view = Utils.findRequiredView(source, R.id.report_prize, "field 'reportPrize' and method 'onClick'"), R.id.report_prize, "field 'reportPrize'", ImageView.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.importantPublicity = Utils.castView(view = Utils.findRequiredView(source, R.id.important_publicity, "field 'importantPublicity' and method 'onClick'"), R.id.important_publicity, "field 'importantPublicity'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signEveryday = Utils.castView(view = Utils.findRequiredView(source, R.id.sign_everyday, "field 'signEveryday' and method 'onClick'"), R.id.sign_everyday, "field 'signEveryday'", ImageView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zitongToday = Utils.castView(view = Utils.findRequiredView(source, R.id.zitong_today, "field 'zitongToday' and method 'onClick'"), R.id.zitong_today, "field 'zitongToday'", ImageView.class);
    view2131297781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEntryHolder target = this.target;
    // target is cleared just below, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livelihoodDemands = null;
    target.reportPrize = null;
    target.importantPublicity = null;
    target.signEveryday = null;
    target.zitongToday = null;

    // Listeners are removed through the kept references because the holder fields were nulled just
    // above.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
  }
}
