package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.ui.util.IListShowData;

public class ProgramBackHolder<T extends IListShowData> extends BaseRecylerHolder<T> {

    public ProgramBackHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setData(T item) {
    }
}
