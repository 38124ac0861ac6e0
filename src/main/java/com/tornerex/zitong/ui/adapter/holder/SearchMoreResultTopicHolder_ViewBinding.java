/*
 * Connects the four view fields of a SearchMoreResultTopicHolder to their views in the item layout
 * and clears them again on unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SearchMoreResultTopicHolder_ViewBinding implements Unbinder {
    private SearchMoreResultTopicHolder target;

    @UiThread
    public SearchMoreResultTopicHolder_ViewBinding(SearchMoreResultTopicHolder target, View source) {
        // Each lookup throws IllegalStateException naming its field if the id is missing or the
        // view has another class, so the layout must contain all four ids with these types.
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.item_top_detail_sub_img, "field 'img'", CustomEXImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_top_detail_sub_title, "field 'title'", CustomFontTextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_top_detail_sub_time, "field 'time'", CustomFontTextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.item_top_detail_sub_type, "field 'type'", CustomFontTextView.class);
    }

    /**
     * Callable once; target is nulled first, so a second call throws. After the call the holder no
     * longer references its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchMoreResultTopicHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img = null;
        target.title = null;
        target.time = null;
        target.type = null;

    }
}
