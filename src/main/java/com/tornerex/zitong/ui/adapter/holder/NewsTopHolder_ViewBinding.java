/*
 * Binds NewsTopHolder's title text from the tv_title view and clears it on unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class NewsTopHolder_ViewBinding implements Unbinder {
    private NewsTopHolder target;

    @UiThread
    public NewsTopHolder_ViewBinding(NewsTopHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks tv_title or if that view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsTopHolder target = this.target;
        // Unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
