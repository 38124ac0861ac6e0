package com.ruihang.generalibrary.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for generalibrary's BaseAbstractAdapter: a list-view adapter over a list of items;
 * subclasses make the row views (and keep the context if they need it).
 */
public abstract class BaseAbstractAdapter<T> extends BaseAdapter {
    protected List<T> datas;

    public BaseAbstractAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseAbstractAdapter(Context context, List<T> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
