/*
 * Shows NewsItem entries as item_news_24_cl rows through News24Holder. Each holder reports
 * inner-view clicks back to this adapter, which passes them to the listener stored with
 * setItemInternalClick.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.holder.News24Holder;

import java.util.List;

public class HomeTopNewsListAdapter extends BaseHolderAbsAdapter<NewsItem, News24Holder> {
    public HomeTopNewsListAdapter(Context context, List<NewsItem> data) {
        super(context, data);
    }

    @Override
    public News24Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_24_cl, parent, false);
        News24Holder holder = new News24Holder(context, view);
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public HomeTopNewsListAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }

    @Override
    public void onBindViewHolder(News24Holder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
