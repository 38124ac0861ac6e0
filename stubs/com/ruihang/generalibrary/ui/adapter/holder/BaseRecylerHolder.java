package com.ruihang.generalibrary.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ruihang.generalibrary.ui.util.OnItemInternalClick;

/**
 * Stand-in for generalibrary's BaseRecylerHolder: a RecyclerView row that binds its views in
 * {@link #initInject()} (run from the constructor), shows one item through {@link #setData}, and
 * reports taps inside the row to its {@link OnItemInternalClick}.
 */
public abstract class BaseRecylerHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    protected OnItemInternalClick internalClick;
    /** The view type the adapter made this row for. */
    protected int type;

    public BaseRecylerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initInject();
    }

    /** Binds the row's views; runs once, at the end of the constructor. */
    protected void initInject() {
    }

    public abstract void setData(T data);

    /**
     * Called by the adapter for each bind: the item, its position and whether the adapter shows it
     * selected. Shows the item.
     */
    public void setData(T data, int position, boolean isChoose) {
        setData(data);
    }

    /** Shows the item; requestInFocus tells whether the row should take the focus (unused here). */
    public void setData(T data, boolean requestInFocus) {
        setData(data);
    }

    /** The row is done with: subclasses let go of what they hold. Nothing to do here. */
    public void onDestory() {
    }

    public BaseRecylerHolder<T> setInternalClick(OnItemInternalClick internalClick) {
        this.internalClick = internalClick;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Reports a tap on a view of this row to the internal click, if one is set. */
    protected void doInternalClick(View view) {
        if (internalClick != null) {
            internalClick.onItemInternalClick(itemView, view, getAdapterPosition());
        }
    }
}
