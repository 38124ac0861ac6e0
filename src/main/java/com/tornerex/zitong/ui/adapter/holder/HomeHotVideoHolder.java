/*
 * Shows the home page's hot-video row: a horizontal RecyclerView of NewsItems plus a "more" label.
 * setData stores the HomeListItem and hands its news list to init, which lays out the list and
 * creates the adapter on the first bind or swaps its data on later binds. A tap on a card goes
 * through onHotVideoClick, which sends an analytics event and then opens the item through SkipUtil
 * with the same page labels. Tapping "more" opens VideoPlayViewActivity when a hot-video URL is
 * cached.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.activities.VideoPlayViewActivity;
import com.tornerex.zitong.ui.adapter.HomeHotVideoContentAdapter;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.utils.UiListMarginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeHotVideoHolder extends BaseAbsHolder<HomeListItem> {

    @BindView(R.id.home_item_title_more)
    protected CustomFontTextView more_cv;

    @BindView(R.id.item_home_hot_video_list)
    protected RecyclerView video_list;

    private HomeHotVideoContentAdapter hotVideoAdapter;

    private OnHotVideoSelectListener listener;

    private HomeListItem homeListItem;

    public HomeHotVideoHolder(Context context, View itemView, OnHotVideoSelectListener listener) {
        super(context, itemView);
        this.listener = listener;
    }

    @Override
    public void setData(HomeListItem data) {
        homeListItem = data;
        init(data.getNewsItemList());
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    private void init(List<NewsItem> newsItems) {
        // Padding uses the same dimen on the left, right and bottom with none on top, and it is
        // reapplied on every bind.
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.item_list_margin_bottom);
        video_list.setPadding( margin, 0, margin, margin);


        // A new horizontal layout manager and a new animator replace the previous ones on every
        // bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        video_list.setLayoutManager(linearLayoutManager);
        video_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter and the horizontal margin setup are created only on the first bind. Later
        // binds reuse the adapter and just replace its items, so the margin helper runs once per
        // holder.
        if (hotVideoAdapter == null) {
            new UiListMarginUtils().setHorMargin(context, video_list, R.dimen.item_list_margin_left);
            hotVideoAdapter = new HomeHotVideoContentAdapter(context, newsItems).setItemInternalClick(onHotVideoClick);
            video_list.setAdapter(hotVideoAdapter);
        } else {
            hotVideoAdapter.setData(newsItems);
        }

    }

    /**
     * Built as a field initializer, so it exists before setData first passes it to the adapter.
     * position indexes hotVideoAdapter; for example, a tap on the third card reads getItem(2).
     */
    OnItemInternalClick onHotVideoClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View parentView, View childView, int position) {
            String newsTitle = hotVideoAdapter.getItem(position).getNewsTitle();
            // extra holds three location labels (page: home, column: featured, position: hot
            // videos). params copies them and adds action type: click, so the analytics event
            // carries four pairs.
            ArrayList<Pair<String, String>> extra = new ArrayList<>();
            extra.add(new Pair<String, String>("页面", "首页"));
            extra.add(new Pair<String, String>("栏目", "精选"));
            extra.add(new Pair<String, String>("位置", "热门视频"));

            ArrayList<Pair<String, String>> params = new ArrayList<>();
            params.addAll(extra);
            params.add(new Pair<String, String>("行为类型", "点击"));
            // Tracking goes through the activity if it is set, otherwise through the fragment.
            // With neither, no event is sent, but the item still opens.
            if (activity != null) {
                GridsumWebDissector.getInstance().trackEvent(activity, "", newsTitle, "", 200, params);
            } else if (fragment != null) {
                GridsumWebDissector.getInstance().trackEvent(fragment, "", newsTitle, "", 200, params);
            }
            // Only the three location labels go into the stats map passed on with the item; the
            // click pair stays out of it.
            HashMap<String, String> stats = new HashMap<>();
            for (Pair<String, String> entry : extra) {
                stats.put(entry.first, entry.second);
            }

            SkipUtil.skipWithNewsItem(context, hotVideoAdapter.getItem(position),
                    stats
            );
        }
    };

    @OnClick(R.id.home_item_title_more)
    public void MoreClick(View view) {
        // Only the presence of the cached URL is checked; the intent carries no extras.
        if (!TextUtils.isEmpty(Cache.getInstance().getHotVideoUrl())) {
            Intent intent = new Intent(context, VideoPlayViewActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Callback with no arguments; an implementation is handed in through the constructor.
     */
    public interface OnHotVideoSelectListener {
        void OnHotVideoSelect();
    }

}
