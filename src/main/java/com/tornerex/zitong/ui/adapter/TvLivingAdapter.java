package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.ui.adapter.holder.TvLivingHolder;

import java.util.List;

/**
 * Lists programmes in TvLivingHolder rows, with one selected row tracked by its index. Internal
 * clicks from each holder go to this adapter. Selection depends on position alone.
 */
public class TvLivingAdapter extends BaseHolderAbsAdapter<FProgram, TvLivingHolder> {

    /**
     * -1 means no programme is selected.
     */
    private int selectPos = -1;
    public TvLivingAdapter(Context context, List<FProgram> data) {
        super(context, data);
        // Turns on the base class flag that goes with the isSelected override.
        canSelector = true;
    }

    @Override
    public TvLivingHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_living,parent, false);
        TvLivingHolder holder = new TvLivingHolder(context, view);
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public TvLivingAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }

    @Override
    protected boolean isSelected(FProgram data, int position) {
        // The programme data plays no part. With selectPos 0, only the first row is selected.
        if (position == selectPos){
            return true;
        }else {
            return false;
        }
    }

    public void setSelectPos(int selectPos) {
        // No refresh happens here, so the caller must notify the adapter for the highlight to
        // move.
        this.selectPos = selectPos;
    }

    public int getSelectPos() {
        return selectPos;
    }
}
