/*
 * Binds the logo, title and on-air text of a RadioLivingHolder from its layout and clears all
 * three on unbind, which may run only once.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class RadioLivingHolder_ViewBinding implements Unbinder {
    private RadioLivingHolder target;

    @UiThread
    public RadioLivingHolder_ViewBinding(RadioLivingHolder target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or of the wrong type, so a layout lacking any
        // of the three fails at bind time.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_tv_living_title, "field 'title'", CustomFontTextView.class);
        // The title and on-air views are both bound as CustomFontTextView.
        target.onAir = Utils.findRequiredViewAsType(source, R.id.item_tv_living_on_air, "field 'onAir'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadioLivingHolder target = this.target;
        // Clearing target first makes any later unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.title = null;
        target.onAir = null;
    }
}
