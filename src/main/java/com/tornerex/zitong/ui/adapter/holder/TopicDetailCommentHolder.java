package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.adapter.TopicDeatilAdapter;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

/**
 * A comment row of a topic detail list: its floor (its place among the list's comments, from 1)
 * with the writer, the comment and its time. The list is the adapter's own, so the floors follow
 * the rows it shows.
 */
public class TopicDetailCommentHolder extends BaseAbsHolder<IListShowData> {
    private final List<IListShowData> rows;
    private CustomFontTextView name;
    private CustomFontTextView content;
    private CustomFontTextView time;

    public TopicDetailCommentHolder(Context context, List<IListShowData> rows, View itemView) {
        super(context, itemView);
        this.rows = rows;
    }

    @Override
    protected void initInject() {
        name = itemView.findViewById(R.id.item_top_detail_comment_name);
        content = itemView.findViewById(R.id.item_top_detail_comment_content);
        time = itemView.findViewById(R.id.item_top_detail_comment_time);
    }

    @Override
    public void setData(IListShowData data) {
        int floor = 0;
        for (IListShowData row : rows) {
            if (row.getDataViewType() == TopicDeatilAdapter.VIEWTYPE_COMMENT) {
                floor++;
            }
            if (row == data) {
                break;
            }
        }
        name.setText(context.getString(R.string.topic_comment_floor, floor, data.getDataTag()));
        content.setText(data.getDataTitle());
        time.setText(data.getTime());
    }
}
