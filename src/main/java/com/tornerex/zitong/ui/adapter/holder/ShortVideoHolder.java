/*
 * A plain RecyclerView holder that looks up a short video item's layout, thumbnail, title, digg
 * text and top divider once in the constructor. Binding code then reuses these public fields
 * instead of searching the view tree on every bind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.widget.RoundCornerImageView;

public class ShortVideoHolder extends RecyclerView.ViewHolder {

    public LinearLayout videoLayout;
    public RoundCornerImageView img;
    public CustomFontTextView title;
    public CustomFontTextView digg;
    public View topDivider;

    public ShortVideoHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id that is not in itemView's layout, so any of these
        // fields can be null.
        videoLayout = itemView.findViewById(R.id.video_layout);
        title = itemView.findViewById(R.id.short_video_title);
        img = itemView.findViewById(R.id.iv_short_img);
        digg = itemView.findViewById(R.id.short_video_digg);
        topDivider = itemView.findViewById(R.id.top_divider);
    }

}
