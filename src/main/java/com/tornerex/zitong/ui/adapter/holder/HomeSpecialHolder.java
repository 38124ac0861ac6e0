/*
 * Shows a home-list section with a fixed heading, a more button and a horizontal strip of news
 * items. setData keeps the bound item and passes its news list to init. init lays out the
 * RecyclerView and either creates the adapter or gives the existing one the new list. Tapping an
 * entry logs a click event tagged with the item's title, then opens the item through SkipUtil.
 * Tapping more notifies the listener, if one is set. ButterKnife binds the views in initInject,
 * which has to happen before setData touches them.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.HomeHotVideoContentAdapter;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.utils.UiListMarginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSpecialHolder extends BaseAbsHolder<HomeListItem> {


    @BindView(R.id.home_item_title_title)
    protected CustomFontTextView title;

    @BindView(R.id.home_item_title_more)
    protected CustomFontTextView more_cv;

    @BindView(R.id.item_home_hot_video_list)
    protected RecyclerView video_list;

    /**
     * Created on the first init and reused after that, so a recycled holder only swaps data and
     * does not build a new adapter.
     */
    private HomeHotVideoContentAdapter hotVideoAdapter;

    private HomeListItem homeListItem;

    /**
     * Optional receiver for taps on the more button. It may be null, and setListener can replace
     * it after construction.
     */
    private OnSpecialSelectMoreListener listener;

    public HomeSpecialHolder(Context context, View itemView, OnSpecialSelectMoreListener listener) {
        super(context, itemView);
        this.listener = listener;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    private void init(final List<NewsItem> newsItemList) {
        title.setText("热门专题");
        // The same offset is applied to the left, right and bottom, with no top padding, so the
        // strip sits directly under the heading.
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.item_list_margin_bottom);
        video_list.setPadding(padding, 0, padding, padding);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        video_list.setLayoutManager(linearLayoutManager);
        video_list.setItemAnimator(new DefaultItemAnimator());
        // The horizontal margin is applied only when the adapter is first created. Rebinding a
        // recycled holder therefore does not apply it a second time.
        if (hotVideoAdapter == null) {
            new UiListMarginUtils().setHorMargin(context,video_list,R.dimen.item_list_margin_left);
            hotVideoAdapter = new HomeHotVideoContentAdapter(context, newsItemList).setItemInternalClick(onHotVideoClick);
            video_list.setAdapter(hotVideoAdapter);
        } else {
            hotVideoAdapter.setData(newsItemList);
        }
    }

  @Override
  public void setData(HomeListItem listItem) {
    homeListItem = listItem;
    List<NewsItem> newsItemList = listItem.getNewsItemList();
    init(newsItemList);
  }

  @OnClick(R.id.home_item_title_more)
  public void MoreClick(View view) {
        if (listener != null) {
        listener.OnSpecialSelectMore();
        }
    }

    /**
     * Reads the clicked item's title from the adapter by position. It then logs an event with
     * three tags (page home, column featured, position hot video) plus a click action. Finally it
     * opens the item, passing the same three tags without the action entry.
     */
    OnItemInternalClick onHotVideoClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View itemView, View v, int position) {
            String title =hotVideoAdapter.getItem(position).getNewsTitle();
            List<Pair<String, String>> homeStats = new ArrayList<>();
            homeStats.add(new Pair<String, String>("页面", "首页"));
            homeStats.add(new Pair<String, String>("栏目", "精选"));
            homeStats.add(new Pair<String, String>("位置", "热门视频"));
            List<Pair<String, String>> newsStats = new ArrayList<>();
            newsStats.addAll(homeStats);
            newsStats.add(new Pair<String, String>("行为类型", "点击"));
            // The event is logged against the activity if the holder has one, otherwise against
            // the fragment. With neither, no event is sent, but the item still opens.
            if (activity != null) {
                GridsumWebDissector.getInstance().trackEvent(activity, "", title, "", 200, newsStats);
            } else if (fragment != null) {
                GridsumWebDissector.getInstance().trackEvent(fragment, "", title, "", 200, newsStats);
            }
            // Turns the three page/column/position pairs into a map for SkipUtil. For example, it
            // ends up with three entries keyed by page, column and position.
            Map<String, String> stats = new HashMap<>();
            for (Pair<String, String> homeStat : homeStats) {
                stats.put(homeStat.first, homeStat.second);
            }
            SkipUtil.skipWithNewsItem(context, hotVideoAdapter.getItem(position), stats);
        }
    };

    /**
     * Replaces the receiver that was passed to the constructor. Passing null turns the more button
     * into a no-op.
     */
    public void setListener(OnSpecialSelectMoreListener listener) {
        this.listener = listener;
    }

    public interface OnSpecialSelectMoreListener {
        void OnSpecialSelectMore();
    }
}
