package com.tornerex.zitong.ui.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a list's rows: a gap of the given dp below each row but the last.
 */
public class RBaseItemDecoration extends RecyclerView.ItemDecoration {
    private final int gapDp;

    public RBaseItemDecoration(int gapDp) {
        this.gapDp = gapDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : (int) (gapDp * view.getResources().getDisplayMetrics().density + 0.5f));
    }
}
