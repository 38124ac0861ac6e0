/*
 * Implements the view-holder pattern for a list row outside RecyclerView. The constructor finds
 * the type image and title once and stores itself as the row's tag, so an adapter can fetch it
 * from a recycled view with getTag.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SubscriptionNoHomeTypeListHolder {
    public CustomFontTextView type_title;
    public ImageView type_img;
    public View itemLayout;

    public SubscriptionNoHomeTypeListHolder(View itemLayout) {
        this.itemLayout = itemLayout;
        type_img = itemLayout.findViewById(R.id.type_img);
        type_title = itemLayout.findViewById(R.id.type_title);
        itemLayout.setTag(this);
    }

}
