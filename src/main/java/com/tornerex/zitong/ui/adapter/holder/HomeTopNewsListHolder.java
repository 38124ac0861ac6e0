/*
 * Shows a vertical list of NewsItem entries on the home list. The number passed at construction
 * only controls the top divider: it is hidden for 1 and shown for any other value. A single
 * adapter is made on the first setData and is given new lists afterwards. Tapping an entry logs a
 * click event with the item's title and fixed tags, then opens the item through SkipUtil with
 * those tags as a map.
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

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.HomeTopNewsListAdapter;
import com.tornerex.zitong.ui.utils.SkipUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTopNewsListHolder extends BaseAbsHolder<HomeListItem> {

    @BindView(R.id.item_home_news_list)
    protected RecyclerView news_list;

    @BindView(R.id.top_divider)
    protected View topDivider;

    /**
     * Created on the first bind and reused, so later binds only replace its data.
     */
    private HomeTopNewsListAdapter topNewsAdapter;
    /**
     * Read only by init, where it decides whether the divider is visible.
     */
    private int number;

    public HomeTopNewsListHolder(Context context, View itemView, int number) {
        super(context, itemView);
        this.number = number;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    private void init(final List<NewsItem> newsItemList) {
        // For example, number 1 hides the divider because it is the first block, while 0 or 2 show
        // it.
        if (number == 1) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        news_list.setLayoutManager(linearLayoutManager);
        news_list.setItemAnimator(new DefaultItemAnimator());
        if (topNewsAdapter == null) {
            topNewsAdapter = new HomeTopNewsListAdapter(context, newsItemList).setItemInternalClick(onHotVideoClick);
            news_list.setAdapter(topNewsAdapter);
        } else {
            topNewsAdapter.setData(newsItemList);
        }
    }

    @Override
    public void setData(HomeListItem listItem) {
        List<NewsItem> newsItemList = listItem.getNewsItemList();
        init(newsItemList);
    }

    /**
     * Logs the tapped item's title with page, column and position tags plus a click action. It
     * then hands the item and the three tags to SkipUtil.
     */
    OnItemInternalClick onHotVideoClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View itemView, View v, int position) {
            String title = topNewsAdapter.getItem(position).getNewsTitle();
            List<Pair<String, String>> homeStats = new ArrayList<>();
            homeStats.add(new Pair<String, String>("页面", "首页"));
            homeStats.add(new Pair<String, String>("栏目", "精选"));
            homeStats.add(new Pair<String, String>("位置", "热门视频"));
            List<Pair<String, String>> newsStats = new ArrayList<>();
            newsStats.addAll(homeStats);
            newsStats.add(new Pair<String, String>("行为类型", "点击"));
            // Logs against the activity if there is one, otherwise the fragment. With neither,
            // only the navigation happens.
            if (activity != null) {
                GridsumWebDissector.getInstance().trackEvent(activity, "", title, "", 200, newsStats);
            } else if (fragment != null) {
                GridsumWebDissector.getInstance().trackEvent(fragment, "", title, "", 200, newsStats);
            }
            // Builds a three-entry map from the page, column and position pairs. The click-action
            // pair is left out.
            Map<String, String> stats = new HashMap<>();
            for (Pair<String, String> homeStat : homeStats) {
                stats.put(homeStat.first, homeStat.second);
            }
            SkipUtil.skipWithNewsItem(context, topNewsAdapter.getItem(position), stats);
        }
    };
}
