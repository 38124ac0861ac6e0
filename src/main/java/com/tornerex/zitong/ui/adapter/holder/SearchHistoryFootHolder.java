/*
 * Footer variant of the search history row: it also binds the claean text view and fills
 * search_history from the keyword just as the parent does.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SearchKeyWords;

public class SearchHistoryFootHolder extends SearchHistoryHolder {
    @BindView(R.id.item_search_history_clean)
    protected CustomFontTextView claean;
    public SearchHistoryFootHolder(Context context, View view) {
        super(context, view);
    }


    @Override
    public void setData(SearchKeyWords o) {
        search_history.setText(o.getKeywords());
    }
}
