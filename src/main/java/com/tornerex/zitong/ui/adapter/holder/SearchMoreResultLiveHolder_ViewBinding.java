/*
 * Connects the five view fields of a SearchMoreResultLiveHolder to their views in the item layout
 * and clears them on unbind.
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

public class SearchMoreResultLiveHolder_ViewBinding implements Unbinder {
    private SearchMoreResultLiveHolder target;

    @UiThread
    public SearchMoreResultLiveHolder_ViewBinding(SearchMoreResultLiveHolder target, View source) {
        // Each lookup throws IllegalStateException naming its field if the id is missing or the
        // view has another class, so the layout must contain all five ids with these types.
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.item_live_item_img, "field 'img'", CustomEXImageView.class);
        target.mode = Utils.findRequiredViewAsType(source, R.id.item_live_list_mode, "field 'mode'", CustomFontTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_live_item_title, "field 'title'", CustomFontTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.item_live_label_date, "field 'date'", CustomFontTextView.class);
        target.channel = Utils.findRequiredViewAsType(source, R.id.item_live_label_channel, "field 'channel'", CustomFontTextView.class);
    }

    /**
     * Callable once; target is nulled first, so a second call throws. After the call the holder no
     * longer references any of its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchMoreResultLiveHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img = null;
        target.mode = null;
        target.title = null;
        target.date = null;
        target.channel = null;

    }
}
