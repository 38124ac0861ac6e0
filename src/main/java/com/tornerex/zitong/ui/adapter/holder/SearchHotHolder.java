/*
 * Row holder for one hot search keyword. The holder is its own click listener, so a tap on the row
 * is reported to internalClick together with the adapter position.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SearchKeyWords;

public class SearchHotHolder extends BaseRecylerHolder<SearchKeyWords> implements View.OnClickListener {

    @BindView(R.id.search_item_order_name)
    protected CustomFontTextView hotWords;


    public SearchHotHolder(Context context, View view) {
        super(context, view);
        view.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SearchKeyWords o) {
        // A null or empty keyword is shown as empty text, so a recycled row does not keep the
        // previous keyword.
        hotWords.setText(TextUtils.isEmpty(o.getKeywords()) ? "" : o.getKeywords());
    }

    @Override
    public void onClick(View v) {
        // Does nothing until a listener has been set through internalClick.
        if (internalClick != null) internalClick.onItemInternalClick(itemView, v, getAdapterPosition());
    }
}
