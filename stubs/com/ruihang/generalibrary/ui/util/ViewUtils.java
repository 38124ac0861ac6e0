package com.ruihang.generalibrary.ui.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for generalibrary's ViewUtils.
 */
public class ViewUtils {
    /**
     * Gives the view a height of 9/16 of its width: the width set in its layout params when that
     * is a size, else the screen's width.
     */
    public static void resetTo169Size(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width
                : view.getResources().getDisplayMetrics().widthPixels;
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = width * 9 / 16;
        view.setLayoutParams(lp);
    }
}
