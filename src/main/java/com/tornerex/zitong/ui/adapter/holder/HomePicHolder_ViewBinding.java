/*
 * Binds the picture view of a HomePicHolder and clears it again. The constructor sets target.img
 * from the item_pic_pic view, and unbind, which may run only once, drops the reference.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerex.zitong.R;

public class HomePicHolder_ViewBinding implements Unbinder {
    private HomePicHolder target;

    @UiThread
    public HomePicHolder_ViewBinding(HomePicHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no item_pic_pic view or if that view is
        // not an ImageView.
        target.img = Utils.findRequiredViewAsType(source, R.id.item_pic_pic, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePicHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
