package com.ruihang.generalibrary.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.util.IAndroidLittleLife;
import com.ruihang.generalibrary.ui.util.LittleLifeManager;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for generalibrary's BaseHolderAbsAdapter: a RecyclerView adapter over a list of items
 * whose rows are {@link BaseRecylerHolder}s of these items or of a wider type (a news row
 * that shows any list item can serve a list of news). Each bind hands the row its item, its position and,
 * when {@link #canSelector} is on, whether {@link #isSelected} picks it. Rows pass taps inside them
 * to this adapter (it is an {@link OnItemInternalClick}), which passes them on to the one set with
 * {@link #setItemInternalClick}. Rows that follow the screen's life are handed to
 * {@link #addLife} when bound, and get the resume, pause and destroy told to this adapter.
 */
public abstract class BaseHolderAbsAdapter<T, VH extends BaseRecylerHolder<? super T>>
        extends RecyclerView.Adapter<VH> implements OnItemInternalClick {
    protected Context context;
    protected List<T> data;
    /** Whether binds ask {@link #isSelected} which row to show selected. */
    protected boolean canSelector;
    protected OnItemInternalClick itemInternalClick;
    private final LittleLifeManager lifeManager = new LittleLifeManager();

    public BaseHolderAbsAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Shows this list (kept as it is, not copied) in place of the present one. */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = data.get(position);
        holder.setData(item, position, canSelector && isSelected(item, position));
        if (holder instanceof IAndroidLittleLife && !((IAndroidLittleLife) holder).hasInManager()) {
            addLife((IAndroidLittleLife) holder);
        }
    }

    /** Whether the row at this position is shown selected; asked only while canSelector is on. */
    protected boolean isSelected(T item, int position) {
        return false;
    }

    public BaseHolderAbsAdapter<T, VH> setItemInternalClick(OnItemInternalClick itemInternalClick) {
        this.itemInternalClick = itemInternalClick;
        return this;
    }

    @Override
    public void onItemInternalClick(View itemView, View internalView, int position) {
        if (itemInternalClick != null) {
            itemInternalClick.onItemInternalClick(itemView, internalView, position);
        }
    }

    /** Appends items after the present ones. */
    public void addDatas(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        int start = data.size();
        data.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    protected void addLife(IAndroidLittleLife life) {
        lifeManager.addLifeInf(life);
    }

    public void onResume() {
        lifeManager.onResume();
    }

    public void onPause() {
        lifeManager.onPause();
    }

    public void onDestory() {
        lifeManager.onDestory();
    }
}
