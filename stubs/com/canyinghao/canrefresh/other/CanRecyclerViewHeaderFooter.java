package com.canyinghao.canrefresh.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the CanRefresh library's CanRecyclerViewHeaderFooter: the frame that layouts put
 * under a list for its footer views. (The app only binds it.)
 */
public class CanRecyclerViewHeaderFooter extends FrameLayout {
    public CanRecyclerViewHeaderFooter(Context context) {
        super(context);
    }

    public CanRecyclerViewHeaderFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
