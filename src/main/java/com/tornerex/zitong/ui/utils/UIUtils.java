package com.tornerex.zitong.ui.utils;

import android.content.Context;

/**
 * Small view helpers: read counts as shown and dp to px.
 */
public class UIUtils {
    /** A read count as shown: as it is below 10000, else in 万 with one decimal, e.g. 12345 gives 1.2万. */
    public static String getReadingNumber(int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        return String.format(java.util.Locale.US, "%.1f万", count / 10000f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
