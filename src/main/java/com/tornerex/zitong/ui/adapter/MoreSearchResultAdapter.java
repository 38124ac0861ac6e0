/*
 * Picks each row's holder from the runtime class of its item. getItemViewType maps the bean class
 * to one of four constants, and onCreateViewHolder maps that constant to a holder and layout. The
 * class checks run in a fixed order, so an item matching several classes takes the first one that
 * matches.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.ui.adapter.holder.BaseSearchReultHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchMoreResultLiveHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchMoreResultTopicHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchResultAnchorHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchResultTopicHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

/**
 * The hits of one kind that MoreSearchActivity lists: topics, lives or anchors, each row by the
 * bean type of its item.
 */
public class MoreSearchResultAdapter extends BaseHolderAbsAdapter<IListShowData, BaseSearchReultHolder<IListShowData>> {
    /**
     * Also the fallback for any item whose class matches none of the other checks.
     */
    private static final int NEWS_ITEM = 0;
    private static final int LIVE_ITEM = 1;
    private static final int ANCHOR_ITEM = 2;
    private static final int TOPIC_ITEM = 3;

    public MoreSearchResultAdapter(Context context, List<IListShowData> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        IListShowData item = data.get(position);
        // Checked first, so a LiveItem is a live row whatever else it is.
        if (item instanceof LiveItem) {
            return LIVE_ITEM;
        }
        if (item instanceof AFileItem) {
            return ANCHOR_ITEM;
        }
        // An item that is both a TopicItem and a NewsItem counts as news. Anything not a
        // TopicItem, NewsItem included, also falls to NEWS_ITEM.
        return item instanceof TopicItem && !(item instanceof NewsItem) ? TOPIC_ITEM : NEWS_ITEM;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseSearchReultHolder<IListShowData> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case LIVE_ITEM:
                // The live and topic holders carry a different type argument, so each is cast
                // through the raw type; the warning is suppressed above.
                return (BaseSearchReultHolder) new SearchMoreResultLiveHolder(context, inflater.inflate(R.layout.item_live_search, parent, false));
            case ANCHOR_ITEM:
                return new SearchResultAnchorHolder(context, inflater.inflate(R.layout.item_anchor_search_file, parent, false));
            case TOPIC_ITEM:
                return (BaseSearchReultHolder) new SearchMoreResultTopicHolder(context, inflater.inflate(R.layout.item_topic_detail_sub, parent, false));
            default:
                // Serves NEWS_ITEM and any other value, using the article content layout.
                return new SearchResultTopicHolder(context, inflater.inflate(R.layout.item_search_result_article_content, parent, false));
        }
    }
}
