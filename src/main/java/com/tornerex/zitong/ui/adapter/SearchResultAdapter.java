/*
 * Turns a mixed list of search results into list rows by choosing a view type from each item's
 * runtime class and then inflating a layout and holder for that type. getItemViewType maps
 * NewsItem, TopicItem, LiveItem, FProgram and AFileItem to codes 0 to 4 and uses the news code for
 * any other item. onCreateViewHolder turns each code into a holder, and onBindViewHolder lets the
 * base class bind before it marks the final row with its own mode. The internal click listener
 * reaches topic, live and anchor holders only when they are created, so it should be set before
 * rows are laid out.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.ui.adapter.holder.BaseSearchReultHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchResultAnchorHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchResultArticleconHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchResultLiveHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchResultTopicHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

public class SearchResultAdapter extends BaseHolderAbsAdapter<IListShowData, BaseSearchReultHolder<IListShowData>> {
    /**
     * View-type codes; getItemViewType returns only the first five, and onCreateViewHolder has a
     * case for each of those five.
     */
    public static final int NEWS_ITEM = 0;
    public static final int SPECIAL_ITEM = 1;
    public static final int LIVE_ITEM = 2;
    public static final int PROGRAMME_ITEM = 3;//栏目
    public static final int ANCHOR_ITEM = 4;//主播
    public static final int VIEWTYPE_TOPIC_TITLE=6;
    public static final int VIEWTYPE_TOPIC_CONTENT=7;
    public static final int VIEWTYPE_ARTICLE_TITLE=8;
    public static final int VIEWTYPE_ARTICLE_CONTENT=9;

    public SearchResultAdapter(Context context, List<IListShowData> list) {
        super(context, list);
    }

    /**
     * Stores into the inherited itemInternalClick field, which holders read only at creation time,
     * so holders built before this call keep the earlier value.
     */
    public void setOnItemInternalClick(OnItemInternalClick itemInternalClick) {
        this.itemInternalClick = itemInternalClick;
    }


    @Override
    public BaseSearchReultHolder<IListShowData> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a code with no case, and getItemViewType never produces such a code.
        BaseSearchReultHolder<IListShowData> holder = null;
        View view;
        switch (viewType) {
            // News and programme results share the article-content layout and holder, and they get
            // no internal click listener.
            case NEWS_ITEM:
            case PROGRAMME_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.item_search_result_article_content, parent, false);
                holder = new SearchResultArticleconHolder(context, view);
                break;
            // Topic results reuse the article-content layout but bind through a topic holder that
            // forwards internal clicks.
            case SPECIAL_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.item_search_result_article_content, parent, false);
                holder = new SearchResultTopicHolder(context, view);
                holder.setInternalClick(itemInternalClick);
                break;
            case LIVE_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.item_live_search, parent, false);
                holder = new SearchResultLiveHolder(context, view);
                holder.setInternalClick(itemInternalClick);
                break;
            case ANCHOR_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.item_anchor_search_file, parent, false);
                holder = new SearchResultAnchorHolder(context, view);
                holder.setInternalClick(itemInternalClick);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first matching class wins, so an item of none of
        // these classes is drawn as a news row.
        IListShowData item = data.get(position);
        if (item instanceof NewsItem) {
            return NEWS_ITEM;
        }
        if (item instanceof TopicItem) {
            return SPECIAL_ITEM;
        }
        if (item instanceof LiveItem) {
            return LIVE_ITEM;
        }
        if (item instanceof FProgram) {
            return PROGRAMME_ITEM;
        }
        if (item instanceof AFileItem) {
            return ANCHOR_ITEM;
        }
        return NEWS_ITEM;
    }

    @Override
    public void onBindViewHolder(BaseSearchReultHolder<IListShowData> holder, int position) {
        // The base class binds first and the mode is set afterwards. The mode is also written for
        // every other row, so a recycled holder that was once last is reset: with 5 items,
        // position 4 gets -11 and positions 0 to 3 get 0.
        super.onBindViewHolder(holder, position);
        // the last item gets a distinct mode
        holder.setItemMode(position == getItemCount() - 1 ? -11 : 0);
    }
}
