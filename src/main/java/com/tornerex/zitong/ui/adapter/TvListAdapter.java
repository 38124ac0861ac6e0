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
 * Lists channels in RadioLivingHolder rows and tracks one selected row by index. The adapter
 * receives the holders' internal clicks. isSelected compares only the position with selectPos.
 */
public class TvListAdapter extends BaseHolderAbsAdapter<FChannel, RadioLivingHolder> {

    /**
     * -1 means no row is selected.
     */
    private int selectPos = -1;
    public TvListAdapter(Context context, List<FChannel> data) {
        super(context, data);
        // This base-class flag is switched on for this list, together with the isSelected override
        // below.
        canSelector = true;
    }

    @Override
    public RadioLivingHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_radio_living,parent, false);
        RadioLivingHolder holder = new RadioLivingHolder(context, view);
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public TvListAdapter setItemInternalClick(OnItemInternalClick itemInternalClick) {
        super.setItemInternalClick(itemInternalClick);
        return this;
    }

    @Override
    protected boolean isSelected(FChannel data, int position) {
        // The channel itself is ignored. With selectPos 2, only the third row counts as selected.
        if (position == selectPos){
            return true;
        }else {
            return false;
        }
    }

    public void setSelectPos(int selectPos) {
        // Only stores the index. Rows redraw only when the caller notifies the adapter.
        this.selectPos = selectPos;
    }

    public int getSelectPos() {
        return selectPos;
    }
}
