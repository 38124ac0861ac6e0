package com.gridsum.tracker;

import android.util.Pair;

import java.util.List;

/**
 * Stand-in for the Gridsum analytics SDK's GridsumWebDissector: accepts the app's events and
 * sends nothing anywhere.
 */
public class GridsumWebDissector {
    private static final GridsumWebDissector INSTANCE = new GridsumWebDissector();

    public static GridsumWebDissector getInstance() {
        return INSTANCE;
    }

    /** An event on a screen (an activity or a fragment) with its dimensions; dropped. */
    public void trackEvent(Object screen, String category, String action, String label, int value,
                           List<? extends Pair> dimensions) {
    }
}
