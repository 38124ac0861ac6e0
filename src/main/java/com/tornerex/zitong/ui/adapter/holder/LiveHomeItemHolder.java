/*
 * Binds a live row and handles its tap. setData keeps the LiveItem and shows the title, the
 * channel with the time, the picture and the on-air badge. onClick opens that kept live with
 * LivingActivity.open before telling the optional listener. The constructor stores the listener
 * and fragment and makes the whole row clickable.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

/**
 * A live row: picture, title, channel and time, and whether it is on now. A tap opens the live
 * room (LivingActivity with the live's page under "ex_url" and picture under "ex_data") and then
 * tells the listener.
 */
public class LiveHomeItemHolder extends BaseAbsHolder<IListShowData> implements View.OnClickListener {
    private ImageView img;
    private TextView title;
    private TextView time;
    private View living;
    /**
     * Holds the item of the last bind, which onClick uses, so a tap opens whatever the row shows
     * now.
     */
    private LiveItem live;
    private LiveItemClickListener listener;

    public LiveHomeItemHolder(Context context, View itemView, LiveItemClickListener listener, BaseFragment fragment) {
        super(context, itemView);
        this.listener = listener;
        this.fragment = fragment;
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.live_item_img);
        title = itemView.findViewById(R.id.live_item_title);
        time = itemView.findViewById(R.id.live_item_time);
        living = itemView.findViewById(R.id.live_item_living);
    }

    @Override
    public void setData(IListShowData data) {
        live = (LiveItem) data;
        title.setText(live.getTitle());
        // home_live_time is formatted with the channel name first, then the time.
        time.setText(context.getString(R.string.home_live_time, live.getChannelName(), live.getTime()));
        // GONE rather than INVISIBLE, so the badge takes no space when the live is not on.
        living.setVisibility(live.isLiving() ? View.VISIBLE : View.GONE);
        GlideUtil.loadImgSmall169Def(context, live.getLiveImg(), img);
    }

    @Override
    public void onClick(View v) {
        LivingActivity.open(context, live);
        // The listener may be null, and the live room still opens.
        if (listener != null) {
            listener.onLiveItemClick(live);
        }
    }

    /**
     * Lets the owner learn which live was tapped, after its room is opened.
     */
    public interface LiveItemClickListener {
        void onLiveItemClick(LiveItem item);
    }
}
