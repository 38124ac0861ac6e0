package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.adapter.holder.TopicDetailCommentHolder;
import com.tornerex.zitong.ui.adapter.holder.TopicDetailSubHolder;
import com.tornerex.zitong.ui.adapter.holder.TopicDetailTitleHolder;
import com.tornerex.zitong.ui.adapter.holder.TopicDetailTopHolder;
import com.tornerex.zitong.ui.adapter.holder.TopicDetailVideoHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

/**
 * Builds a topic detail list from mixed rows. Each row names its own view type through
 * getDataViewType. onCreateViewHolder maps that type to a layout and a holder class. The video
 * holder gets the news-click listener. The comment holder gets the whole data list, and this
 * adapter receives its internal clicks. Binding is done by BaseHolderAbsAdapter, after which the
 * last row is marked so its holder can draw it differently.
 */
public class TopicDeatilAdapter extends BaseHolderAbsAdapter<IListShowData, BaseAbsHolder<IListShowData>> {

    /**
     * These values are returned by IListShowData.getDataViewType, and onCreateViewHolder switches
     * on them.
     */
    public static final int VIEWTYPE_TOP = 0;//头部
    public static final int VIEWTYPE_VIDEO = 1;//视频
    public static final int VIEWTYPE_TITLE = 2;//新闻模块标题

    public static final int VIEWTYPE_COMMENT = 3;//评论

    public static final int VIEWTYPE_SUB_TOPIC = 4;//子话题

    private TopicDetailVideoHolder.OnNewsItemClickListener listener;
    public TopicDeatilAdapter(Context context, List<IListShowData> data, TopicDetailVideoHolder.OnNewsItemClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public BaseAbsHolder<IListShowData> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 0 to 4 leaves this null.
        BaseAbsHolder holder = null;
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType){
            case VIEWTYPE_TOP:
                view = inflater.inflate(R.layout.item_topic_detail_top,viewGroup, false);
                holder = new TopicDetailTopHolder(context, view);
                break;
            case VIEWTYPE_VIDEO:
                // Video rows reuse the article layout from the search results.
                view = inflater.inflate(R.layout.item_search_result_article_content,viewGroup, false);
                holder = new TopicDetailVideoHolder(context, view, listener);
                break;

            case VIEWTYPE_TITLE:
                view = inflater.inflate(R.layout.item_topic_detail_title,viewGroup, false);
                holder = new TopicDetailTitleHolder(context, view);
                break;
            case VIEWTYPE_COMMENT:
                view = inflater.inflate(R.layout.item_topic_detail_comment,viewGroup, false);
                // The comment holder is given the adapter's full data list, not only its own row.
                holder = new TopicDetailCommentHolder(context, this.data, view);
                // Clicks inside a comment row are passed to this adapter.
                holder.setInternalClick(this);
                break;

            case VIEWTYPE_SUB_TOPIC:
                view = inflater.inflate(R.layout.item_topic_detail_sub,viewGroup, false);
                holder = new TopicDetailSubHolder(context, view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so the order of the list decides where each kind of
        // row appears.
        return data.get(position).getDataViewType();
    }

    @Override
    public void onBindViewHolder(BaseAbsHolder<IListShowData> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The mode is set on every bind because recycled holders keep their old mode. With 5 rows,
        // position 4 gets ITEMMODE_LAST and positions 0 to 3 get ITEMMODE_NORMAL.
        holder.setItemMode(position == getItemCount() - 1 ? BaseAbsHolder.ITEMMODE_LAST : BaseAbsHolder.ITEMMODE_NORMAL);
    }

    @Override
    public TopicDeatilAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        // Returns this adapter's own type so calls can be chained on it.
        super.setItemInternalClick(itemInternalClick);
        return this;
    }
}
