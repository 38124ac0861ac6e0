/*
 * Lists items of type T, using the item_tv_living layout and a ProgramBackHolder for every row.
 * Each holder registers this adapter as its internal click listener, so row clicks go through the
 * base adapter's onItemInternalClick.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.adapter.holder.ProgramBackHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

/**
 * Generic, so the same row can show whichever IListShowData subtype the caller holds; there is a
 * single view type.
 */
public class ProgramBackAdapter<T extends IListShowData> extends BaseHolderAbsAdapter<T,ProgramBackHolder<T>> {
    /**
     * 主构造函数
     *
     * @param context 上下文
     * @param datas   数据
     */
    public ProgramBackAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public ProgramBackHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramBackHolder<T> holder = new ProgramBackHolder<>(context, LayoutInflater.from(context).inflate(R.layout.item_tv_living, parent, false));
        // Without this, clicks on views inside the row would not reach the adapter's click
        // handling.
        holder.setInternalClick(this);
        return holder;
    }
}
