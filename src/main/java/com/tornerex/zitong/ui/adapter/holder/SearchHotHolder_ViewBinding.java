/*
 * Connects a SearchHotHolder's hotWords field to its text view and clears it again on unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchHotHolder_ViewBinding implements Unbinder {
    private SearchHotHolder target;

    @UiThread
    public SearchHotHolder_ViewBinding(SearchHotHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from source or the view is not a
        // CustomFontTextView.
        target.hotWords = Utils.findRequiredViewAsType(source, R.id.search_item_order_name, "field 'hotWords'", CustomFontTextView.class);
    }

    /**
     * Callable once; the nulled target makes a second call throw.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchHotHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.hotWords = null;

    }
}
