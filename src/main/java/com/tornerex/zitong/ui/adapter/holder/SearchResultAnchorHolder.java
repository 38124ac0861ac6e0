/*
 * Shows one anchor search result and routes its taps. setData casts the item to AFileItem and
 * fills the name, the round avatar and whether the more link shows. onClick passes a more-link tap
 * to the internal click; any other tap starts AnchorHomePageActivity with the anchor's URL, name
 * and id.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.ui.activities.AnchorHomePageActivity;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

/**
 * The anchor row of the search results: avatar and name, and the "more" link (tv_tag_more) when
 * more anchors were found, which goes to the row's internal click. A tap on the row opens the
 * anchor's home page.
 */
public class SearchResultAnchorHolder extends BaseSearchReultHolder<IListShowData> implements View.OnClickListener {
    private ImageView avatar;
    private TextView name;
    private View more;

    public SearchResultAnchorHolder(Context context, View view) {
        super(context, view);
        view.setOnClickListener(this);
        // more must already be set by initInject when this line runs, or it throws a
        // NullPointerException. The row and the link share one listener.
        more.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        avatar = itemView.findViewById(R.id.item_anchor_search_avatar);
        name = itemView.findViewById(R.id.item_anchor_search_name);
        more = itemView.findViewById(R.id.tv_tag_more);
    }

    @Override
    public void setData(IListShowData data) {
        super.setData(data);
        // Any row item that is not an AFileItem fails here with a ClassCastException.
        AFileItem anchor = (AFileItem) data;
        name.setText(anchor.getAnchorName());
        more.setVisibility(anchor.isHasMore() ? View.VISIBLE : View.GONE);
        GlideUtil.getCircleGlid(context, anchor.getAnchorAvatar(), true).into(avatar);
    }

    @Override
    public void onClick(View v) {
        // Checked first, so a tap on the link never also opens the home page.
        if (v == more) {
            doInternalClick(v);
            return;
        }
        AFileItem anchor = (AFileItem) data;
        Intent intent = new Intent(context, AnchorHomePageActivity.class);
        intent.putExtra("ex_url", anchor.getAnchorInfoUrl());
        intent.putExtra("ex_title", anchor.getAnchorName());
        intent.putExtra("ex_id", anchor.getAnchorId());
        context.startActivity(intent);
    }
}
