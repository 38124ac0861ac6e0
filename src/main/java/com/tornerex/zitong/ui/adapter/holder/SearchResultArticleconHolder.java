/*
 * Shows a news search result and opens it on tap. setData fills the title and picture from
 * IListShowData, and fills type and time only when the item is a TopicItem or an IDataDate, else
 * leaves them empty. onClick opens only NewsItem rows, through skip, which subclasses reuse with
 * items they build.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruihang.generalibrary.utils.DateUtils;
import com.ruihang.generalibrary.utils.IDataDate;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.SkipUtil;

import java.util.HashMap;

/**
 * A news row of the search results: picture, title, type and time. A tap opens the news as lists
 * do (SkipUtil).
 */
public class SearchResultArticleconHolder extends BaseSearchReultHolder<IListShowData> implements View.OnClickListener {
    protected ImageView img;
    protected TextView title;
    protected TextView type;
    protected TextView time;

    public SearchResultArticleconHolder(Context context, View view) {
        super(context, view);
        view.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.item_search_article_img);
        title = itemView.findViewById(R.id.item_search_article_title);
        type = itemView.findViewById(R.id.item_search_article_type);
        time = itemView.findViewById(R.id.item_search_article_time);
    }

    @Override
    public void setData(IListShowData data) {
        super.setData(data);
        title.setText(data.getDataTitle());
        // Empty strings are set rather than skipped, so a recycled row never keeps the type or
        // time of the item it showed before.
        type.setText(data instanceof TopicItem ? context.getString(TopicItem.getTypeStrRes(((TopicItem) data).getNewsType())) : "");
        time.setText(data instanceof IDataDate ? DateUtils.formatDate(DateUtils.getDataDate((IDataDate) data), "") : "");
        GlideUtil.loadImgSmall169Def(context, data.getDataImg(), img);
    }

    @Override
    public void onClick(View v) {
        // Rows whose item is not a NewsItem do nothing on tap.
        if (data instanceof NewsItem) {
            skip((NewsItem) data);
        }
    }

    protected void skip(NewsItem item) {
        HashMap<String, String> map = new HashMap<>();
        // The tracking map tags the jump with the page it came from, here the search page, under
        // the key 页面.
        map.put("页面", "搜索");
        SkipUtil.skipWithNewsItem(context, item, map);
    }
}
