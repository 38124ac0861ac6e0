/*
 * Binds MineSettingActivity's five view fields and sends clicks on six views to its mineClick
 * method, and unbind undoes both. Lookups are rooted at the given view, or at the activity's decor
 * view in the one-argument form, so the content view must already be set. A missing id or a view
 * of the wrong type fails during binding. Each clickable view is kept in a field only so unbind
 * can remove its listener later, and unbind may run once.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomCheckBox;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MineSettingActivity target;

  /**
   * Holds the logout view so unbind can detach its listener; the next five fields do the same for
   * the other clickable rows.
   */
  private View view2131297106;

  private View view2131297154;

  private View view2131297151;

  private View view2131297144;

  private View view2131297142;

  private View view2131297170;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // The decor view is the whole window tree, so every id below must be found somewhere under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    target.font_tv = Utils.findRequiredViewAsType(source, R.id.mine_font_size_content, "field 'font_tv'", CustomFontTextView.class);
    target.cache_tv = Utils.findRequiredViewAsType(source, R.id.mine_cache_size, "field 'cache_tv'", CustomFontTextView.class);
    target.push_cb = Utils.findRequiredViewAsType(source, R.id.mine_push_cb, "field 'push_cb'", CustomCheckBox.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", CustomFontTextView.class);
    // One lookup serves both the loginOut field and the click wiring; castView then checks that
    // the view is a CustomFontTextView.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'mineClick'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", CustomFontTextView.class);
    view2131297106 = view;
    // All six listeners call the same mineClick with the clicked view, so mineClick has to tell
    // the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    // This row and the next four have no field in the activity; they are found only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.mine_font_size, "method 'mineClick'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clean_cache, "method 'mineClick'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_account_save, "method 'mineClick'");
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'mineClick'");
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rule, "method 'mineClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSettingActivity target = this.target;
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.font_tv = null;
    target.cache_tv = null;
    target.push_cb = null;
    target.tv_version = null;
    target.loginOut = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
