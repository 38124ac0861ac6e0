/*
 * Base for anchor-page holders. It adds no behaviour to BaseAbsHolder beyond redeclaring three
 * item-mode constants with the same values, which hide the parent's within this type.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.tornerex.zitong.ui.util.IListShowData;

public abstract class BaseAnchorHolder<T extends IListShowData> extends BaseAbsHolder<T> {

    public static final int ITEMMODE_NORMAL = 0;
    public static final int ITEMMODE_FIRST = -10;
    public static final int ITEMMODE_LAST = -11;

    public BaseAnchorHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
