/*
 * Binds the activity's refresh layout and list fields by view ID from a view tree, and clears them
 * on unbind.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;

public class CommonCultureActivity_ViewBinding implements Unbinder {
    private CommonCultureActivity target;

    @UiThread
    public CommonCultureActivity_ViewBinding(CommonCultureActivity target) {
        // Without an explicit source view, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonCultureActivity_ViewBinding(CommonCultureActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type makes the lookup throw instead of leaving the
        // field null.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonCultureActivity target = this.target;
        // A second unbind throws because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
