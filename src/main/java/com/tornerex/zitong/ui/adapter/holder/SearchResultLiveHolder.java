/*
 * Shows a live search result. setData casts the item to LiveItem, styles the mode label by its
 * living state, then sets the title, formatted date, channel, the more link's visibility and the
 * large 16:9 picture. onClick sends a more-link tap to the internal click and otherwise opens the
 * live room through LivingActivity.open.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruihang.generalibrary.utils.DateUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

/**
 * The live row of the search results: picture, title, state, time and channel, and the "more"
 * link (tv_live_tag_more) when more lives were found, which goes to the row's internal click. A tap
 * on the row opens the live room.
 */
public class SearchResultLiveHolder extends BaseSearchReultHolder<IListShowData> implements View.OnClickListener {
    private ImageView img;
    private TextView mode;
    private TextView title;
    private TextView date;
    private TextView channel;
    private View more;

    public SearchResultLiveHolder(Context context, View view) {
        super(context, view);
        view.setOnClickListener(this);
        // Relies on initInject having set more before this runs. The row and the link share this
        // listener, and onClick tells them apart by the view.
        more.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.item_live_item_img);
        mode = itemView.findViewById(R.id.item_live_list_mode);
        title = itemView.findViewById(R.id.item_live_item_title);
        date = itemView.findViewById(R.id.item_live_label_date);
        channel = itemView.findViewById(R.id.item_live_label_channel);
        more = itemView.findViewById(R.id.tv_live_tag_more);
    }

    @Override
    public void setData(IListShowData data) {
        super.setData(data);
        LiveItem live = (LiveItem) data;
        // Background and text both follow isLiving, so the label always matches whether the row is
        // live or a replay.
        mode.setBackgroundResource(live.isLiving() ? R.drawable.living_bg : R.drawable.live_review_bg);
        mode.setText(live.isLiving() ? R.string.livinging : R.string.retrospect);
        title.setText(live.getTitle());
        date.setText(DateUtils.formatDate(DateUtils.getDataDate(live), ""));
        channel.setText(live.getChannelName());
        // GONE rather than INVISIBLE, so the row keeps no space for the link when no more results
        // exist.
        more.setVisibility(live.isHasMore() ? View.VISIBLE : View.GONE);
        GlideUtil.loadImgLarge169Def(context, live.getLiveImg(), img);
    }

    @Override
    public void onClick(View v) {
        if (v == more) {
            doInternalClick(v);
            return;
        }
        LivingActivity.open(context, (LiveItem) data);
    }
}
