package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A row of the search results: it keeps the item it shows, and its mode tells whether it is the
 * last row (BaseAbsHolder.ITEMMODE_LAST), which shows no divider below it.
 */
public class BaseSearchReultHolder<T extends IListShowData> extends BaseRecylerHolder<T> {
    protected T data;

    public BaseSearchReultHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }

    public void setItemMode(int itemMode) {
        View line = itemView.findViewById(R.id.item_search_line);
        if (line != null) {
            line.setVisibility(itemMode == BaseAbsHolder.ITEMMODE_LAST ? View.GONE : View.VISIBLE);
        }
    }
}
