/*
 * Adds the claean field on top of the parent binding for search_history and clears it again on
 * unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchHistoryFootHolder_ViewBinding extends SearchHistoryHolder_ViewBinding {
    private SearchHistoryFootHolder target;

    @UiThread
    public SearchHistoryFootHolder_ViewBinding(SearchHistoryFootHolder target, View source) {
        // super runs first and binds search_history; this constructor then adds claean, throwing
        // IllegalStateException if that id is missing or of another class.
        super(target, source);

        this.target = target;

        target.claean = Utils.findRequiredViewAsType(source, R.id.item_search_history_clean, "field 'claean'", CustomFontTextView.class);
    }

    /**
     * Clears its own field before calling super.unbind, which the base class marks CallSuper; a
     * second call throws here.
     */
    @Override
    public void unbind() {
        SearchHistoryFootHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.claean = null;

		super.unbind();

    }
}
