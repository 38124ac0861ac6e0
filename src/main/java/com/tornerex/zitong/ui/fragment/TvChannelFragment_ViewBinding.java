/*
 * Binds TvChannelFragment's refresh layout and its list from the view tree, and clears both on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type, naming the
 * field.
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

public class TvChannelFragment_ViewBinding implements Unbinder {
    private TvChannelFragment target;

    @UiThread
    public TvChannelFragment_ViewBinding(TvChannelFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tv_living_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
        // can_content_view is looked up in the whole source view, not under refreshLayout.
        target.living_list = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'living_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TvChannelFragment target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds its old views after unbind.
        target.refreshLayout = null;
        target.living_list = null;
    }
}
