/*
 * Row holder for one search history keyword. It shows the keyword text and reports a tap anywhere
 * on the row to internalClick with the row's adapter position.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SearchKeyWords;

public class SearchHistoryHolder extends BaseRecylerHolder<SearchKeyWords> {

    @BindView(R.id.item_search_history)
    protected CustomFontTextView search_history;

    public SearchHistoryHolder(Context context, View view) {
        super(context, view);
        // Every row tap goes through click(), so nothing is reported until setInternalClick has
        // supplied a listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        });
    }


    @Override
    protected void initInject() {
        // Fills the @BindView field from itemView; setData writes to search_history, which is only
        // set by this binding.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void setData(SearchKeyWords o) {
        search_history.setText(o.getKeywords());
    }

    @Override
    public void setData(SearchKeyWords data, int position, boolean isChoose) {
        super.setData(data, position, isChoose);
    }

    /**
     * Returns this typed as SearchHistoryHolder so the call can be chained onto construction.
     */
    @Override
    public SearchHistoryHolder setInternalClick(OnItemInternalClick internalClick) {
        super.setInternalClick(internalClick);
        return this;
    }

    /**
     * With no listener the tap is dropped; getAdapterPosition gives the row's current adapter
     * position, or RecyclerView.NO_POSITION (-1) when it is no longer bound.
     */
    private void click(View view) {
        if (internalClick != null) {
            internalClick.onItemInternalClick(itemView, view, getAdapterPosition());
        }
    }
}
