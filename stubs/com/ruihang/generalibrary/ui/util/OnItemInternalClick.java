package com.ruihang.generalibrary.ui.util;

import android.view.View;

/**
 * Stand-in for generalibrary's OnItemInternalClick: a tap on a view inside a list row, told with
 * the row's view, the tapped view and the row's adapter position.
 */
public interface OnItemInternalClick {
    void onItemInternalClick(View itemView, View internalView, int position);
}
