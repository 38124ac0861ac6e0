/*
 * Shows a list of FChannel radio channels in one row layout and marks at most one row as selected.
 * The constructor sets the inherited canSelector flag, and isSelected answers by comparing a row's
 * position with selectPos. Clicks on views inside a row are routed to this adapter.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FChannel;
import com.tornerex.zitong.ui.adapter.holder.RadioLivingHolder;

import java.util.List;

/**
 * 电台列表
 */
public class RadioLivingAdapter extends BaseHolderAbsAdapter<FChannel,RadioLivingHolder> {

    /**
     * -1 means no row is selected, since no position equals it.
     */
    private int selectPos=-1;
    /**
     * 主构造函数
     *
     * @param context 上下文
     * @param datas   数据
     */
    public RadioLivingAdapter(Context context, List<FChannel> datas) {
        super(context, datas);
        // Set for every instance, together with the isSelected override below that decides which
        // row counts as selected.
        canSelector=true;
    }

    @Override
    public RadioLivingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_radio_living,parent,false);
        RadioLivingHolder holder = new RadioLivingHolder(context,itemView);
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public RadioLivingAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        // Overridden only to narrow the return type, so calls can be chained on a
        // RadioLivingAdapter.
        super.setItemInternalClick(itemInternalClick);
        return this;
    }

    @Override
    protected boolean isSelected(FChannel s, int pos) {
        // The channel itself is ignored and selection follows position, so inserting or removing
        // rows moves the mark to whichever item lands at selectPos.
        return pos==selectPos;
    }

    public void setSelectPos(int selectPos) {
        // No notification is sent here, so callers must refresh the rows themselves for the change
        // to show.
        this.selectPos = selectPos;
    }

    public int getSelectPos() {
        return selectPos;
    }
}
