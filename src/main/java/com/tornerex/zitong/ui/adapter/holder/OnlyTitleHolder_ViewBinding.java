/*
 * Finds the title view of an OnlyTitleHolder row by id and clears it again on unbind. A missing
 * view, or one that is not a CustomFontTextView, throws IllegalStateException.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class OnlyTitleHolder_ViewBinding implements Unbinder {
    private OnlyTitleHolder target;

    @UiThread
    public OnlyTitleHolder_ViewBinding(OnlyTitleHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item_only_title_title, "field 'title'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlyTitleHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
