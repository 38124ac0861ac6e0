/*
 * Shows a feed banner of news pictures. initInject finds the banner and caption once and registers
 * the tap and page listeners. Each setData swaps in the row's news list, sets the pages, captions
 * the first item and starts turning. Both listeners read the news field, so they follow whatever
 * list the last bind set.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.SkipUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The banner row of a feed (a HomeListItem): the news pictures turn by themselves with the shown
 * one's title under them; a tapped picture opens its news.
 */
public class CultureBannerHolder extends BaseAbsHolder<IListShowData> implements OnItemClickListener {
    /**
     * Milliseconds between automatic page turns, so 5000 is five seconds.
     */
    private static final long TURN_TIME = 5000;
    private ConvenientBanner<NewsItem> banner;
    private TextView title;
    private List<NewsItem> news;

    public CultureBannerHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        banner = itemView.findViewById(R.id.culture_banner);
        title = itemView.findViewById(R.id.culture_banner_title);
        banner.setOnItemClickListener(this);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes the current news list, which is the same list given to
                // setPages.
                title.setText(news.get(position).getNewsTitle());
            }
        });
    }

    @Override
    public void setData(IListShowData data) {
        // The row must be a HomeListItem, or the cast throws ClassCastException.
        news = ((HomeListItem) data).getNewsItemList();
        banner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, news);
        // The list must be non-empty, because an empty one makes get(0) throw.
        title.setText(news.get(0).getNewsTitle());
        banner.startTurning(TURN_TIME);
    }

    @Override
    public void onItemClick(int position) {
        HashMap<String, String> map = new HashMap<>();
        for (Pair<String, String> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        // Added after the row's pairs, so a pair keyed 位置 has its value replaced by 焦点图.
        map.put("位置", "焦点图");
        SkipUtil.skipWithNewsItem(context, news.get(position), map);
    }
}
