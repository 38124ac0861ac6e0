package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A topic row of the search results. The last topic shown of more than three carries the "more"
 * link (rl_more), which goes to the row's internal click.
 */
public class SearchResultTopicHolder extends SearchResultArticleconHolder {
    private View more;

    public SearchResultTopicHolder(Context context, View view) {
        super(context, view);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInternalClick(v);
            }
        });
    }

    @Override
    protected void initInject() {
        super.initInject();
        more = itemView.findViewById(R.id.rl_more);
    }

    @Override
    public void setData(IListShowData data) {
        super.setData(data);
        more.setVisibility(((TopicItem) data).isLastItem() ? View.VISIBLE : View.GONE);
    }

    /** A topic opens as a news item of its type does. */
    @Override
    public void onClick(View v) {
        TopicItem topic = (TopicItem) data;
        NewsItem item = new NewsItem();
        item.setNewsId(topic.getNewsId());
        item.setNewsType(topic.getNewsType());
        item.setNewsTitle(topic.getNewsTitle());
        item.setNewsUrl(topic.getNewsUrl());
        skip(item);
    }
}
