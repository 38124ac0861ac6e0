package com.ruihang.generalibrary.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for generalibrary's CustomEXImageView: an ImageView.
 */
public class CustomEXImageView extends ImageView {
    public CustomEXImageView(Context context) {
        super(context);
    }

    public CustomEXImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The library's width-to-height ratio type; the app only declares (unused) fields of it. */
    public static class InternalRatio {
    }
}
