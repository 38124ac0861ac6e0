/*
 * Adds a decoration to a RecyclerView that puts a dimension resource's width after each item but
 * the last.
 */
package com.tornerex.zitong.ui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a sideways list: a gap of the given size between its items.
 */
public class UiListMarginUtils {

    public void setHorMargin(Context context, RecyclerView list, @DimenRes int marginRes) {
        final int margin = context.getResources().getDimensionPixelOffset(marginRes);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // For 5 items, positions 0 to 3 get the margin on their right and position 4 gets
                // 0, so no gap trails the list.
                outRect.right = parent.getChildAdapterPosition(view) == state.getItemCount() - 1 ? 0 : margin;
            }
        });
    }
}
