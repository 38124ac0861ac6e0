/*
 * Shows a vertical list of HorseSpe entries on the home list. The number passed at construction
 * picks the adapter: 1 uses HomeTopListAdapter and any other value uses HomeTopListAdapter1. Both
 * branches hide the top divider and set a vertical layout manager. The chosen adapter is created
 * on the first setData and receives new data on later binds. Tapping an entry logs a click event
 * with the entry's title and fixed tags, then opens NewesDetailActivity with the entry's URL in
 * the ex_url extra.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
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
import com.tornerex.zitong.http.advRequest.HomeListItemData;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;
import com.tornerex.zitong.ui.adapter.HomeTopListAdapter;
import com.tornerex.zitong.ui.adapter.HomeTopListAdapter1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTopListHolder extends BaseAbsHolder<HomeListItemData> {

    @BindView(R.id.item_home_news_list)
    protected RecyclerView news_list;

    @BindView(R.id.top_divider)
    protected View topDivider;

    /**
     * Used only when number is 1. It is created on the first bind and refreshed after that.
     */
    private HomeTopListAdapter topAdapter;

    /**
     * Used for every number other than 1. Because number never changes after construction, a
     * holder only ever fills one of these two fields.
     */
    private HomeTopListAdapter1 topListAdapter1;
    /**
     * Fixed at construction. For example, 1 selects topAdapter, while 0 or 2 select
     * topListAdapter1.
     */
    private int number;

    public HomeTopListHolder(Context context, View itemView, int number) {
        super(context, itemView);
        this.number = number;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    private void init(final List<HorseSpe> newsItemList) {



        // Sets up the layout and divider on every bind. Adapter creation happens only when the
        // selected adapter field is still null.
        if (number == 1) {
            topDivider.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            news_list.setLayoutManager(linearLayoutManager);
            news_list.setItemAnimator(new DefaultItemAnimator());
            if (topAdapter == null) {
                topAdapter = new HomeTopListAdapter(context, newsItemList).setItemInternalClick(onHotVideoClick);
                news_list.setAdapter(topAdapter);
            } else {
                topAdapter.setData(newsItemList);
            }
        } else {
            topDivider.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            news_list.setLayoutManager(linearLayoutManager);
            news_list.setItemAnimator(new DefaultItemAnimator());
            if (topListAdapter1 == null) {
                topListAdapter1 = new HomeTopListAdapter1(context, newsItemList).setItemInternalClick(onHotVideoClick);
                news_list.setAdapter(topListAdapter1);
            } else {
                topListAdapter1.setData(newsItemList);
            }
        }
    }

    @Override
    public void setData(HomeListItemData listItem) {
        List<HorseSpe> newsItemList = listItem.getNewsItemList();
        init(newsItemList);
    }

    /**
     * Looks up the tapped entry in whichever adapter is active and logs a click event tagged with
     * page, column and position plus the click action. It then opens the detail screen for the
     * entry's URL.
     */
    OnItemInternalClick onHotVideoClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View itemView, View v, int position) {
            // the click comes from whichever adapter init() created for this number
            HorseSpe item = number == 1 ? topAdapter.getItem(position) : topListAdapter1.getItem(position);
            String title = item.getNewsTitle();
            List<Pair<String, String>> homeStats = new ArrayList<>();
            homeStats.add(new Pair<String, String>("页面", "首页"));
            homeStats.add(new Pair<String, String>("栏目", "精选"));
            homeStats.add(new Pair<String, String>("位置", "热门视频"));
            List<Pair<String, String>> newsStats = new ArrayList<>();
            newsStats.addAll(homeStats);
            newsStats.add(new Pair<String, String>("行为类型", "点击"));
            // The event goes to the activity if one is present, otherwise to the fragment. If
            // neither is set, nothing is logged, but the detail screen still opens.
            if (activity != null) {
                GridsumWebDissector.getInstance().trackEvent(activity, "", title, "", 200, newsStats);
            } else if (fragment != null) {
                GridsumWebDissector.getInstance().trackEvent(fragment, "", title, "", 200, newsStats);
            }
            Map<String, String> stats = new HashMap<>();
            for (Pair<String, String> homeStat : homeStats) {
                stats.put(homeStat.first, homeStat.second);
            }
          // The detail screen receives only the entry's URL, under the key ex_url.
          Intent intent = new Intent(context, NewesDetailActivity.class);
          intent.putExtra("ex_url", item.getNewsUrl());

          context.startActivity(intent);
        }
    };
}
