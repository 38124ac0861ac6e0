/*
 * Lists the news items of a topic, showing each item's title and time. Tapping a row opens the
 * item through SkipUtil.skipWithNewsItem and then tells the optional listener. The list may be
 * null: getItemCount then reports zero, and onBindViewHolder skips any position outside the list,
 * so both the constructor and setDataList accept null.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.DateUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubTopicNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * The initial empty list is replaced by the constructor's argument, which may be null.
     */
    private List<NewsItem> dataList = new ArrayList<>();
    private OnNewsItemClickListener listener;

    public interface OnNewsItemClickListener{
        void OnItemClick(NewsItem newsItem);
    }
    public SubTopicNewsListAdapter(Context ctx,List<NewsItem> dataList,OnNewsItemClickListener listener) {
        this.ctx = ctx;
        this.dataList = dataList;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Keeps the default type of 0, so every row shares one layout and holder pool.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.topic_news_item, parent, false);
        TopicNewsViewHolder holder = new TopicNewsViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binds nothing when the list is null or the position is past its end, leaving the row's
        // views as they were.
        if (dataList!=null&&dataList.size()>position){
            final NewsItem data = dataList.get(position);
            TopicNewsViewHolder topicHolder = (TopicNewsViewHolder) holder;
            topicHolder.newsTitle.setText(data.getNewsTitle());
            // The read count is formatted into the view, but the view stays hidden.
            topicHolder.clickcount.setVisibility(View.GONE);
            topicHolder.clickcount.setText(UIUtils.getReadingNumber(data.getReadCount()));
            topicHolder.newsTime.setText(DateUtils.formatDate(DateUtils.getDataDate(data),""));
            topicHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation runs first with an empty extras map, and the listener is told
                    // afterwards about the same item.
                    SkipUtil.skipWithNewsItem(ctx,data,new HashMap<String, String>());
                    if (listener!=null){
                        listener.OnItemClick(data);
                    }
                }
            });
        }
    }

    public void setDataList(List<NewsItem> dataList) {
        // Replaces the list reference and refreshes all rows; null gives an empty list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    static class TopicNewsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        CustomFontTextView newsTitle, newsTime,clickcount;

        public TopicNewsViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.news_item_layout);
            newsTitle = view.findViewById(R.id.news_title);
            newsTime = view.findViewById(R.id.news_time);
            clickcount = view.findViewById(R.id.newes_detail_click_count);
        }
    }
}
