/*
 * Binds ModifyAddressActivity's three EditText fields and sends clicks on the save view to
 * btnClick; unbind clears both. The one-argument form looks views up under the activity's decor
 * view.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  /**
   * Kept only so unbind can detach the save view's listener.
   */
  private View view2131297185;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.modify_addr_name, "field 'etName'", EditText.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.modify_addr_phone, "field 'etphone'", EditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.modify_addr_addr, "field 'etAddr'", EditText.class);
    // The save view has no field in the activity; it is found just to attach the click handler.
    view = Utils.findRequiredView(source, R.id.modify_addr_save, "method 'btnClick'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etphone = null;
    target.etAddr = null;

    // The listener captures target, so it is removed along with the field references.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
