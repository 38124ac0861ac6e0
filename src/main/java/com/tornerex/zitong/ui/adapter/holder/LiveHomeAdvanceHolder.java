/*
 * Binds an upcoming live. setData casts the row to LiveItem and fills the picture, title, time and
 * subscribe label. The subscribe button is wired once in initInject and passes its own view to the
 * row's internal click.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

/**
 * A live to come (预告): picture, title and start time, with a subscribe button whose tap goes to
 * the row's internal click and which says when the live is subscribed.
 */
public class LiveHomeAdvanceHolder extends BaseAbsHolder<IListShowData> {
    private ImageView img;
    private TextView title;
    private TextView time;
    private TextView subscribe;

    public LiveHomeAdvanceHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.live_item_img);
        title = itemView.findViewById(R.id.live_item_title);
        time = itemView.findViewById(R.id.live_item_time);
        subscribe = itemView.findViewById(R.id.live_advance_subscribe);
        // Set once here rather than in setData, so rebinding does not register it again, and the
        // handler receives the subscribe view itself.
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInternalClick(v);
            }
        });
    }

    @Override
    public void setData(IListShowData data) {
        LiveItem live = (LiveItem) data;
        title.setText(live.getTitle());
        time.setText(live.getTime());
        // isSubscribe chooses between the already_subscribe and home_subscribe strings, and the
        // label only changes on the next setData.
        subscribe.setText(live.isSubscribe() ? R.string.already_subscribe : R.string.home_subscribe);
        GlideUtil.loadImgSmall169Def(context, live.getLiveImg(), img);
    }
}
