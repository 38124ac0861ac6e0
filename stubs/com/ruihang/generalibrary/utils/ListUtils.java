package com.ruihang.generalibrary.utils;

import java.util.Collection;

/**
 * Stand-in for generalibrary's ListUtils.
 */
public class ListUtils {
    /** True when the list exists and holds at least one item. */
    public static boolean isListValued(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
