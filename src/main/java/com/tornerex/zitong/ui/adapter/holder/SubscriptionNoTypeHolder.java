/*
 * A RecyclerView holder for one subscription type entry. The constructor looks up the row's layout
 * and type title once, so binding code can set the text and handle taps through the public fields.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class SubscriptionNoTypeHolder extends RecyclerView.ViewHolder {
    public CustomFontTextView title;
    public LinearLayout item_layout;

    public SubscriptionNoTypeHolder(View itemView) {
        super(itemView);

        item_layout = itemView.findViewById(R.id.item_layout);
        title = itemView.findViewById(R.id.subscription_no_type);
    }
}
