/*
 * Shows the title of one content item listed under a topic in the search results. ButterKnife
 * binds the title view from its annotation when initInject runs.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A content row under a topic title in the search results: the item's title.
 */
public class SearchResultTopicconHolder extends BaseSearchReultHolder<IListShowData> {

    @BindView(R.id.item_search_result_top_content_title)
    protected CustomFontTextView title;

    public SearchResultTopicconHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initInject() {
        // title is set only by this call, and setData relies on it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IListShowData data) {
        super.setData(data);
        title.setText(data.getDataTitle());
    }
}
