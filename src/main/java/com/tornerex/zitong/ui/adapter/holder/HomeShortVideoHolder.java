/*
 * Shows a home-page row of hot short videos in a horizontal list and handles its taps. setData
 * stores the item and passes its news list to init, which creates the adapter on the first bind
 * and only replaces its data on later binds. Tapping a video logs a tracking event and opens the
 * news detail page when the video has a URL. The more button opens the video page only for a sub
 * URL ending in ".json" and shows a toast otherwise.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.HomeListItemData;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;
import com.tornerex.zitong.ui.activities.VideoActivity;
import com.tornerex.zitong.ui.adapter.HomeHotVideoDedatilAdapter;
import com.tornerex.zitong.ui.utils.UiListMarginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//首页的短视频
public class HomeShortVideoHolder extends BaseAbsHolder<HomeListItemData> {
    @BindView(R.id.item_home_hot_video_list)
    protected RecyclerView video_list;
    @BindView(R.id.home_item_title_more)
    protected CustomFontTextView more_cv;

    public HomeShortVideoHolder(Context c, View v, HomeHotVideoHolder.OnHotVideoSelectListener listener) {
        super(c, v);
        this.listener = listener;
    }


    private HomeHotVideoHolder.OnHotVideoSelectListener listener;

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }


    /**
     * Set by setData; MoreClick reads the sub URL from it.
     */
    private HomeListItemData homeListItem;

    @Override
    public void setData(HomeListItemData homehot) {
        this.homeListItem = homehot;
        init(homehot.getNewsItemList());

    }

    private HomeHotVideoDedatilAdapter hotVideoAdapter;

    private void init(List<HorseSpe> datas) {
        // Padding and layout manager are set again on every bind; the horizontal margin is applied
        // only on the first bind, when the adapter is created.
        int pad = context.getResources().getDimensionPixelOffset(R.dimen.item_list_margin_bottom);
        video_list.setPadding(pad, 0, pad, pad);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        video_list.setLayoutManager(llm);
        video_list.setItemAnimator(new DefaultItemAnimator());
        if (hotVideoAdapter == null) {
            new UiListMarginUtils().setHorMargin(context, video_list, R.dimen.item_list_margin_left);
            hotVideoAdapter = new HomeHotVideoDedatilAdapter(context, datas);
            hotVideoAdapter.setItemInternalClick(onHotVideoClick);
            video_list.setAdapter(hotVideoAdapter);
        } else {
            // Later binds keep the existing adapter and its click handler and pass it only the new
            // list.
            hotVideoAdapter.setData(datas);
        }
    }

    OnItemInternalClick onHotVideoClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View v, View childv, int position) {
            // The title is read from the adapter item at the clicked position and is sent as the
            // tracking label.
            String title = hotVideoAdapter.getItem(position).getNewsTitle();

            ArrayList<Pair> strings = new ArrayList();
            strings.add(new Pair<>("页面", "首页"));
            strings.add(new Pair<>("栏目", "精选"));
            strings.add(new Pair<>("位置", "热门视频"));
            // The tracking list copies the three location pairs and adds the action pair, leaving
            // the original list with only the location pairs.
            ArrayList<Pair> trackStrings = new ArrayList();
            trackStrings.addAll(strings);
            trackStrings.add(new Pair<>("行为类型", "点击"));
            if (activity != null) {
                // The event goes to the activity when one is set, else to the fragment; with
                // neither set nothing is tracked.
                GridsumWebDissector.getInstance().trackEvent(activity, "", title, "", 200, trackStrings);
            } else if (fragment != null) {
                GridsumWebDissector.getInstance().trackEvent(fragment, "", title, "", 200, trackStrings);
            }

            HashMap<String, String> maps = new HashMap<>();
            for (Pair p : strings) {
                maps.put((String) p.first, (String) p.second);
            }

            HorseSpe horseSpe = hotVideoAdapter.getItem(position);

            // The detail page opens only when the item has a news URL, which the page loads from.
            if (!TextUtils.isEmpty(horseSpe.getNewsUrl())) {

                Intent intent = new Intent(context, NewesDetailActivity.class);
                intent.putExtra("ex_url", horseSpe.getNewsUrl());

                context.startActivity(intent);
            }
        }
    };

    @OnClick({R.id.home_item_title_more})
    public void MoreClick(View v) {

        Intent intent = new Intent(context, VideoActivity.class);
        if (!TextUtils.isEmpty(homeListItem.getSubUrl()) && homeListItem.getSubUrl().endsWith(".json")) {
            ArrayList<Pair> strings = new ArrayList();
            strings.add(new Pair<>("页面", "首页"));
            strings.add(new Pair<>("栏目", "精选"));
            strings.add(new Pair<>("位置", "热门视频_更多"));
            strings.add(new Pair<>("行为类型", "点击"));
            if (activity != null) {
                GridsumWebDissector.getInstance().trackEvent(activity, "", "热门视频_更多", "", 200, strings);
            } else if (fragment != null) {
                GridsumWebDissector.getInstance().trackEvent(fragment, "", "热门视频_更多", "", 200, strings);
            }
            intent.putExtra("ex_html", homeListItem.getSubUrl());
            context.startActivity(intent);

        } else {
            Toast.makeText(context, "没有更多热门视频", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Callback for selecting a hot video.
     */
    public interface OnHotVideoSelectListener {
        void OnHotVideoSelect();
    }

}
