/*
 * Binds one news item from a HorseSpe into a row that has a normal layout, a large-image block and
 * a no-picture block, and opens the item's detail page on tap. setData stores the item, fills the
 * title and thumbnail, reformats the publish time and hides every block but the normal layout.
 * onClick reads the stored item, sends a click event to GridsumWebDissector, starts
 * NewesDetailActivity with the item's URL and then tells the optional listener. ButterKnife fills
 * the view fields in initInject, so they are null before that.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsTop1Holder extends BaseAbsHolder<HorseSpe> implements View.OnClickListener {
    /**
     * These are the views of the normal row layout. setData fills only the title, image and
     * 24-hour time among them.
     */
    @BindView(R.id.normal_layout)
    protected ConstraintLayout normalLayout;
    @BindView(R.id.item_news_dot)
    protected View dot;
    @BindView(R.id.item_news_line_top)
    protected View topLine;
    @BindView(R.id.item_news_line_bottom)
    protected View bottomLine;
    @BindView(R.id.item_news_divider)
    protected View divider;
    @BindView(R.id.item_news_image)
    protected CustomEXImageView img;
    @BindView(R.id.item_news_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_news_views)
    protected CustomFontTextView readviews;
    @BindView(R.id.item_news_24_time)
    protected CustomFontTextView time;
    @BindView(R.id.item_news_date)
    protected CustomFontTextView date;
    @BindView(R.id.item_news_mode_tag)
    protected CustomFontTextView liveTag;
    @BindView(R.id.item_news_tag)
    protected CustomFontTextView tag;
    @BindView(R.id.item_news_24_length)
    protected CustomFontTextView length;
    @BindView(R.id.item_news_24_media)
    protected ImageView media;

    //大图上面的标题栏数据
    @BindView(R.id.item_big_news)
    protected LinearLayout itemBigLayout;
    /**
     * These are the large-image block's views. setData hides the whole block, so this class never
     * fills them.
     */
    @BindView(R.id.item_news_big_dot)
    protected View bigDot;
    @BindView(R.id.item_news_line_big_top)
    protected View bigTopLine;
    @BindView(R.id.item_news_line_big_bottom)
    protected View bigBottomLine;
    @BindView(R.id.item_news_big_image)
    protected CustomEXImageView bigImg;
    @BindView(R.id.item_news_big_title)
    protected CustomFontTextView bigNewsTitle;
    @BindView(R.id.item_news_big_date)
    protected CustomFontTextView bigNewsDate;
    @BindView(R.id.item_news_big_views)
    protected CustomFontTextView bigNewsViews;
    @BindView(R.id.item_news_24_big_media)
    protected ImageView bigMedia;
    @BindView(R.id.item_news_mode_big_tag)
    protected CustomFontTextView liveBigTag;
    @BindView(R.id.item_news_24_big_length)
    protected CustomFontTextView bigLength;
    @BindView(R.id.item_news_big_divider)
    protected View bigDivider;

    /**
     * The no-picture block. setData hides it along with the large-image block.
     */
    @BindView(R.id.li_nopic)
    protected LinearLayout li_nopic;
    @BindView(R.id.item_news_divider_nopic)
    protected View item_news_divider_nopic;


    @BindView(R.id.item_news_title_nopic)
    protected CustomFontTextView item_news_title_nopic;
    @BindView(R.id.item_news_date_nopic)
    protected CustomFontTextView item_news_date_nopic;
    @BindView(R.id.item_news_views_nopic)
    protected CustomFontTextView item_news_views_nopic;

    private NewsItem temp;
    /**
     * Holds the item from the last setData call. It stays null until the first bind, and a tap
     * before then makes onClick show an error toast and stop.
     */
    private HorseSpe data = null;
    /**
     * Optional. Only the three-argument constructor sets it, and onClick calls it last, after the
     * detail page has been started.
     */
    private OnNewsItemClickListener listener;

    public NewsTop1Holder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(this);
    }

    public NewsTop1Holder(Context context, View itemView, OnNewsItemClickListener _listener) {
        super(context, itemView);
        itemView.setOnClickListener(this);
        this.listener = _listener;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HorseSpe item) {
        this.data = item;
        String titleStr;
        titleStr = this.data.getDataTitle() == null ? "" : this.data.getNewsTitle();
        title.setText(titleStr);
        // Starts an asynchronous Glide load of the item's news image into the thumbnail.
        GlideUtil.getGlideWithSmall169DefCenterCrop(context, item.getNewsImage()).into(img);
        //时间
        time.setVisibility(View.VISIBLE);
        // A publish time shaped a-b-c d:e:f is shortened to b-c d:e, which drops the first date
        // part and the seconds. For example, parts yyyy-MM-dd HH:mm:ss give MM-dd HH:mm. Any other
        // shape, and any empty or null time, clears the text so a recycled row does not keep the
        // last item's time.
        if (!TextUtils.isEmpty(this.data.getPubTime())) {
            String[] timeStr = this.data.getPubTime().split(" ");
            if (timeStr.length == 2) {
                String[] tempDate = timeStr[0].split("-");
                String[] temptime = timeStr[1].split(":");
                // The time needs exactly three date parts and three time parts. A time without
                // seconds, such as d:e, splits into only two parts and is shown as empty.
                if (tempDate.length == 3 && temptime.length == 3) {
                    String str = tempDate[1] + "-" + tempDate[2] + " " + temptime[0] + ":" + temptime[1];
                    time.setText(str);
                } else {
                    time.setText("");
                }
            } else {
                time.setText("");
            }
        } else {
            time.setText("");
        }
        // Runs on every bind, so only the normal layout stays visible, with no mode tag or length
        // label.
        itemBigLayout.setVisibility(View.GONE);
        li_nopic.setVisibility(View.GONE);
        liveTag.setVisibility(View.GONE);
        length.setVisibility(View.GONE);


    }

    @Override
    public void setItemMode(int mode) {
        super.setItemMode(mode);
    }

    /**
     * Receives the tapped row's item after the detail page has been started.
     */
    public interface OnNewsItemClickListener {
        void OnItemClick(HorseSpe item);
    }

    /**
     * Drops the row's click handler so the reused view no longer calls back into this holder.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        if (itemView != null) {
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Handles a tap anywhere on the row. The steps run in this order: check the data, send the
     * tracking event, open the detail page, notify the listener.
     */
    @Override
    public void onClick(View v) {
        if (data == null) {
            Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        //GridSum 埋点功能
        ArrayList<Pair<String, String>> dimensionList = new ArrayList<>();
        // The page, column and position dimensions are fixed and do not depend on the item.
        Pair<String, String> dimension1 = new Pair<>("页面", "首页");
        Pair<String, String> dimension2 = new Pair<>("栏目", "精选");
        Pair<String, String> dimension3 = new Pair<>("位置", "24小时");
        dimensionList.add(dimension1);
        dimensionList.add(dimension2);
        dimensionList.add(dimension3);
        // The event dimensions are the three above plus an action type of click, four pairs in
        // all.
        ArrayList<Pair<String, String>> eventDimension = new ArrayList<>();
        eventDimension.addAll(dimensionList);
        Pair<String, String> eventDimension1 = new Pair<>("行为类型", "点击");
        eventDimension.add(eventDimension1);
        // The event goes through the holder's activity when it is set, otherwise through its
        // fragment. With neither set, no event is sent, but the page still opens.
        if (activity != null) {
            GridsumWebDissector.getInstance().trackEvent(activity, "", data.getNewsTitle(), "", 200, eventDimension);
        } else if (fragment != null) {
            GridsumWebDissector.getInstance().trackEvent(fragment, "", data.getNewsTitle(), "", 200, eventDimension);
        }
        HashMap<String, String> advMap = new HashMap<>();
        for (Pair<String, String> d : dimensionList) {
            advMap.put(d.first, d.second);
        }
        // The detail page gets the item's news URL under the ex_url extra.
        Intent intent = new Intent(context, NewesDetailActivity.class);
        intent.putExtra("ex_url", data.getNewsUrl());
        context.startActivity(intent);
        if (listener != null) {
            listener.OnItemClick(data);
        }
    }
}
