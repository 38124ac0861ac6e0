/*
 * Shows a list of NewsItem rows in a single layout. Each holder is told its view type and sends
 * internal clicks to this adapter, whose base class holds the outside listener set through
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
import com.tornerex.zitong.ui.adapter.holder.SpecialFrgHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

public class SpecialFrgAdapter<T extends IListShowData> extends BaseHolderAbsAdapter<NewsItem, SpecialFrgHolder> {
    public SpecialFrgAdapter(Context context, List<NewsItem> list,int type) {
        super(context, list);
    }

    @Override
    public SpecialFrgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_special, parent, false);
        SpecialFrgHolder holder = new SpecialFrgHolder(context, view);
        // The holder receives the view type so that its binding can depend on it.
        holder.setType(viewType);
        // Internal clicks go to this adapter first, then to the listener the base class stores.
        holder.setInternalClick(this);
        return holder;
    }


    public void setAct(boolean isAct) {

    }

    @Override
    public SpecialFrgAdapter setItemInternalClick(OnItemInternalClick clickInternalClick) {
        // Delegates storage to the base class and narrows the return type for chaining.
        super.setItemInternalClick(clickInternalClick);
        return this;
    }
}
