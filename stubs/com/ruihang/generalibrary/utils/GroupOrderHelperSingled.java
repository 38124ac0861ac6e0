package com.ruihang.generalibrary.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for generalibrary's GroupOrderHelperSingled: keeps the ids of a group's requests that
 * are still open, so that the caller finishes (stops the spinner, say) only when the last one ends.
 */
public class GroupOrderHelperSingled {
    private final Set<Integer> open = new HashSet<>();

    /** Ends the request with this id; true when no request of the group is left open. */
    public synchronized boolean removeOne(int orderId) {
        open.remove(orderId);
        return open.isEmpty();
    }
}
