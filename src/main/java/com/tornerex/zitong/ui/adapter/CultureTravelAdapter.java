/*
 * Builds a mixed feed: getItemViewType asks each item for its own getDataViewType, and
 * onCreateViewHolder turns that number into a holder class and layout. Every new holder receives
 * the fragment and pairs. The live row also gets the playing listener, and the default news row
 * gets the listener fixed at construction. On bind, only the final row is marked last.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.adapter.holder.CultureBannerHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeAdverHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeHorseHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeLiveHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeShortVideoHolder;
import com.tornerex.zitong.ui.adapter.holder.HomeTopListHolder;
import com.tornerex.zitong.ui.adapter.holder.News24Holder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured feed's rows, by the view type each section gives its row: 0 adverts, 1 banner,
 * 3 live, 4 short videos, 5 top list, 7 ticker, 9 top news, and 6 (or any other) a 24-hour news
 * row. It keeps its own copy of the rows it is given.
 */
public class CultureTravelAdapter extends BaseHolderAbsAdapter<IListShowData, BaseAbsHolder<IListShowData>> {
    /**
     * Fixed at construction and given only to rows built by the default branch.
     */
    private final News24Holder.OnNewsItemClickListener newsListener;
    private HomeLiveHolder.OnLivePlayingListener playingListener;
    private BaseFragment fragment;
    /**
     * Starts as an empty list, so holders built before setPairs still receive a non-null list.
     */
    private ArrayList<Pair<String, String>> pairs = new ArrayList<>();

    public CultureTravelAdapter(Context context, List<IListShowData> data, News24Holder.OnNewsItemClickListener newsListener) {
        // Holds a copy, so later edits to the caller's list do not change the rows behind the
        // adapter's back.
        super(context, new ArrayList<>(data));
        this.newsListener = newsListener;
    }

    public void setPlayingListener(HomeLiveHolder.OnLivePlayingListener playingListener) {
        this.playingListener = playingListener;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setPairs(List<Pair<String, String>> pairs) {
        // Copied. Holders created earlier keep the list they were handed.
        this.pairs = new ArrayList<>(pairs);
    }

    /** Shows these rows in place of the present ones. */
    public void setDatass(List<IListShowData> list) {
        // Replaces every row and redraws the whole list; no item-level change is reported.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    private View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseAbsHolder<IListShowData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseAbsHolder holder;
        switch (viewType) {
            // Types 0 and 1 inflate the same banner layout but bind it with different holders.
            case 0:
                holder = new HomeAdverHolder(context, inflate(R.layout.item_culture_banner, parent));
                break;
            case 1:
                holder = new CultureBannerHolder(context, inflate(R.layout.item_culture_banner, parent));
                break;
            case 3:
                holder = new HomeLiveHolder(context, inflate(R.layout.item_home_live, parent), fragment, playingListener);
                break;
            case 4:
                // The short video row is built with null as its third argument.
                holder = new HomeShortVideoHolder(context, inflate(R.layout.item_home_hot_video, parent), null);
                break;
            case 5:
                // Types 5 and 9 share both holder and layout, and differ only by the number
                // passed, 2 here and 1 for type 9.
                holder = new HomeTopListHolder(context, inflate(R.layout.item_home_top_list, parent), 2);
                break;
            case 7:
                holder = new HomeHorseHolder(context, inflate(R.layout.item_home_horse, parent));
                break;
            case 9:
                holder = new HomeTopListHolder(context, inflate(R.layout.item_home_top_list, parent), 1);
                break;
            // Catches 6 and every unlisted number, such as 2 or 8.
            default:
                holder = new News24Holder(context, inflate(R.layout.item_news_24_cl, parent), newsListener);
                break;
        }
        // fragment stays null unless setFragment has run. HomeLiveHolder also receives it at
        // construction, so it must be set before rows are created.
        holder.setFragment(fragment);
        holder.setPairs(pairs);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getDataViewType();
    }

    @Override
    public void onBindViewHolder(BaseAbsHolder<IListShowData> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind, so a recycled holder that was once last goes back to normal. With 5
        // rows, position 4 is last and positions 0 to 3 are normal.
        holder.setItemMode(position == getItemCount() - 1 ? BaseAbsHolder.ITEMMODE_LAST : BaseAbsHolder.ITEMMODE_NORMAL);
    }
}
