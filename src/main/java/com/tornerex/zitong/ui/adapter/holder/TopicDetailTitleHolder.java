package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A part title in a topic detail list, such as the comments' title with their count.
 */
public class TopicDetailTitleHolder extends BaseAbsHolder<IListShowData> {
    private CustomFontTextView title;

    public TopicDetailTitleHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        title = itemView.findViewById(R.id.item_top_detail_title);
    }

    @Override
    public void setData(IListShowData data) {
        title.setText(data.getDataTitle());
    }
}
