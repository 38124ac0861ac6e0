/*
 * Binds a live about to start. It shows the title and picture from the LiveItem, then the minutes
 * until the start, split into days, hours and minutes or replaced by the starting text.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruihang.generalibrary.utils.DateUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.Date;

/**
 * A live about to start (即将直播): picture, title and the time left until it starts, as of the
 * bind (days, hours and minutes), or that it starts now.
 */
public class LiveHomeCountDownHolder extends BaseAbsHolder<IListShowData> {
    private ImageView img;
    private TextView title;
    private TextView time;

    public LiveHomeCountDownHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.live_item_img);
        title = itemView.findViewById(R.id.live_item_title);
        time = itemView.findViewById(R.id.live_item_time);
    }

    @Override
    public void setData(IListShowData data) {
        LiveItem live = (LiveItem) data;
        title.setText(live.getTitle());
        GlideUtil.loadImgSmall169Def(context, live.getLiveImg(), img);
        Date start = DateUtils.getDataDate(live);
        // A null start date counts as 0 minutes. Only whole minutes are kept, so 59 seconds left
        // gives 0.
        long minutes = start == null ? 0 : (start.getTime() - System.currentTimeMillis()) / 60000;
        // For example, 1565 minutes gives 1565 / 1440 = 1 day, 1565 / 60 % 24 = 2 hours and 1565 %
        // 60 = 5 minutes. Zero or less shows home_live_starting. The text is fixed at bind time
        // and does not count down by itself.
        time.setText(minutes <= 0 ? context.getString(R.string.home_live_starting)
                : context.getString(R.string.home_live_count_down, minutes / 1440, minutes / 60 % 24, minutes % 60));
    }
}
