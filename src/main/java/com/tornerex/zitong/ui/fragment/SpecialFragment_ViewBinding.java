/*
 * Puts SpecialFragment's refresh layout and list into its fields by id, and unbind clears both.
 * Calling unbind a second time throws IllegalStateException.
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

public class SpecialFragment_ViewBinding implements Unbinder {
    private SpecialFragment target;

    @UiThread
    public SpecialFragment_ViewBinding(SpecialFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a CanRefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_frg_refreshlayout, "field 'mRefreshLayout'", CanRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above catches any repeated call.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
