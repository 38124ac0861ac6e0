/*
 * Attaches a MineFragment to the views of its layout. The constructor looks up each view by ID
 * inside source, casts it to the type of the target field and assigns it, then registers click
 * listeners that forward to the fragment's handler methods. Every clickable view is also stored in
 * a private field, so unbind can detach its listener later even when the fragment has no field for
 * that view. unbind clears the fragment's fields and those listeners. It may run only once: it
 * empties target first, and a second call throws IllegalStateException.
 */
package com.tornerex.zitong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it stays set until unbind, and null afterwards marks
   * this binding as cleared.
   */
  private MineFragment target;

  /**
   * Each View field from here on holds one view that got a click listener, so unbind can reach it.
   * Eleven of the seventeen have no matching field on the fragment.
   */
  private View view7f09009f;

  private View view7f0900a5;

  private View view7f0900a3;

  private View view7f0900a6;

  private View view7f0900bc;

  private View view7f09040c;

  private View view7f090233;

  private View view7f0900a9;

  private View view7f090144;

  private View view7f090472;

  private View view7f090408;

  private View view7f09002d;

  private View view7f09002e;

  private View view7f09008a;

  private View view7f090431;

  private View view7f090432;

  private View view7f090430;

  /**
   * findRequiredView and findRequiredViewAsType throw when an ID is not found inside source,
   * quoting the description string, so the layout must contain every ID listed here. Each listener
   * is a DebouncingOnClickListener, which ignores clicks on any debounced view until a runnable it
   * posts after the first click has run; a rapid double tap therefore calls the handler once.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.title_top_logo, "field 'homeLogo'", ImageView.class);
    View view;
    // The icon and the user name below both forward to userLoginClick, which receives the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.mine_icon, "field 'mine_icon' and method 'userLoginClick'");
    target.mine_icon = Utils.castView(view, R.id.mine_icon, "field 'mine_icon'", ImageView.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_username, "field 'mine_userName' and method 'userLoginClick'");
    target.mine_userName = Utils.castView(view, R.id.mine_username, "field 'mine_userName'", CustomFontTextView.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLoginClick(p0);
      }
    });
    // anchorLay, login, messageCenter, backImg and divider are only assigned; they get no
    // listener, and unbind just nulls them.
    target.anchorLay = Utils.findRequiredViewAsType(source, R.id.mine_anchor_lay, "field 'anchorLay'", LinearLayout.class);
    // The share, edit and living entries all forward to itemClick.
    view = Utils.findRequiredView(source, R.id.mine_share_anchor, "field 'shareAnchorLay' and method 'itemClick'");
    target.shareAnchorLay = Utils.castView(view, R.id.mine_share_anchor, "field 'shareAnchorLay'", LinearLayout.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_anchor_edit, "field 'anchorEditLay' and method 'itemClick'");
    target.anchorEditLay = Utils.castView(view, R.id.mine_anchor_edit, "field 'anchorEditLay'", LinearLayout.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_living, "field 'sendLiving' and method 'itemClick'");
    target.sendLiving = Utils.castView(view, R.id.mine_living, "field 'sendLiving'", LinearLayout.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.login = Utils.findRequiredViewAsType(source, R.id.mine_login, "field 'login'", LinearLayout.class);
    // signIn forwards to mineClick, the handler shared with most of the entries that have no
    // field.
    view = Utils.findRequiredView(source, R.id.to_sign_in, "field 'signIn' and method 'mineClick'");
    target.signIn = Utils.castView(view, R.id.to_sign_in, "field 'signIn'", CustomFontTextView.class);
    view7f09040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    target.messageCenter = Utils.findRequiredViewAsType(source, R.id.message_center, "field 'messageCenter'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.title_top_back, "field 'backImg'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.mine_deivider, "field 'divider'");
    // One tap here calls itemClick and then mineClick, in that order, with the same view.
    view = Utils.findRequiredView(source, R.id.mine_points_layout, "method 'itemClick' and method 'mineClick'");
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
        target.mineClick(p0);
      }
    });
    // From here on each view is kept only in its private field, since the fragment has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.mine_integral_mall, "method 'mineClick'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'mineClick'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help_center, "method 'mineClick'");
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_telephone_ll, "method 'mineClick'");
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_center_layout, "method 'mineClick'");
    view7f09002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_apply, "method 'mineClick'");
    view7f09002e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    // These four entries forward to loginClick.
    view = Utils.findRequiredView(source, R.id.mine_login_subscribe, "method 'loginClick'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_collection, "method 'loginClick'");
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_invitation_number, "method 'loginClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_history, "method 'loginClick'");
    view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment keeps no view
    // references after unbind.
    target.homeLogo = null;
    target.mine_icon = null;
    target.mine_userName = null;
    target.anchorLay = null;
    target.shareAnchorLay = null;
    target.anchorEditLay = null;
    target.sendLiving = null;
    target.login = null;
    target.signIn = null;
    target.messageCenter = null;
    target.backImg = null;
    target.divider = null;

    // Each listener is removed before its field is nulled, because the field is the only path to
    // that view here. Removing it drops the view's hold on the listener and, through the listener,
    // on the fragment.
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f09040c.setOnClickListener(null);
    view7f09040c = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f09002d.setOnClickListener(null);
    view7f09002d = null;
    view7f09002e.setOnClickListener(null);
    view7f09002e = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
  }
}
