/*
 * Connects a SearchHistoryHolder's search_history field to its text view and detaches it on
 * unbind; SearchHistoryFootHolder_ViewBinding extends this class and calls its constructor and
 * unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchHistoryHolder_ViewBinding implements Unbinder {
    private SearchHistoryHolder target;

    @UiThread
    public SearchHistoryHolder_ViewBinding(SearchHistoryHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from source or the view is not a
        // CustomFontTextView.
        target.search_history = Utils.findRequiredViewAsType(source, R.id.item_search_history, "field 'search_history'", CustomFontTextView.class);
    }

    /**
     * Callable once; nulling target makes a second call throw. Subclasses must call this because
     * of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.search_history = null;

    }
}
