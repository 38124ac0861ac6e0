package com.tornerex.zitong.utils;

/**
 * Time texts.
 */
public class TimeUtils {
    /**
     * A media length as shown: seconds become mm:ss, or h:mm:ss from an hour on; a length that is
     * already formatted is kept, and none gives "".
     */
    public static String formatTimeToHM(String length) {
        if (length == null || length.isEmpty()) {
            return "";
        }
        int seconds;
        try {
            seconds = Integer.parseInt(length.trim());
        } catch (NumberFormatException e) {
            return length;
        }
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(java.util.Locale.US, "%02d:%02d", m, s);
    }
}
