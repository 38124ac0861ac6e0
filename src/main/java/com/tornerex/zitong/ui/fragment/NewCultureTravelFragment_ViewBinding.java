/*
 * Binds the fragment's recycler and refresh layout from the source view by id when constructed,
 * failing if either view is missing. unbind clears both, and it may run only once, because a
 * second call throws.
 */
package com.tornerex.zitong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;

public class NewCultureTravelFragment_ViewBinding implements Unbinder {
    private NewCultureTravelFragment target;

    @UiThread
    public NewCultureTravelFragment_ViewBinding(NewCultureTravelFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCultureTravelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the IllegalStateException
        // above instead of clearing the views again.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
