package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's OnTabSelectListener: a tab was tapped, either another one than the
 * current (onTabSelect) or the current one again (onTabReselect); the strip scrolled to a tab
 * (onTabScrollTo).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /** The strip scrolled to bring this (now selected) tab into view. */
    void onTabScrollTo(int position);
}
