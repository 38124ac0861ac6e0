/*
 * Lists channel-type names in a RecyclerView and colours the selected one differently. The data
 * can change in three ways. setData swaps in a list and redraws everything. addData appends and
 * announces only the inserted range. updateData swaps in a list without any notification, so its
 * caller must notify. A tap on a row reports its bound position to the listener given at
 * construction.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SubscriptionNoTypeBean;
import com.tornerex.zitong.ui.adapter.holder.SubscriptionNoTypeHolder;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionNoTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnTypeClickListener listener;

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. setData and updateData keep the
     * caller's list by reference, so later changes to that list show here.
     */
    private List<SubscriptionNoTypeBean> dataList = new ArrayList<>();

    public SubscriptionNoTypeAdapter(Context context, OnTypeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SubscriptionNoTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscription_no_type, parent, false);
        SubscriptionNoTypeHolder holder = new SubscriptionNoTypeHolder(view);
        return holder;
    }

    public void setData(List<SubscriptionNoTypeBean> data){
        // A null list keeps the current rows, but the full refresh below still runs.
        if (data != null){
            this.dataList = data;
        }

        notifyDataSetChanged();
    }

    public void addData(List<SubscriptionNoTypeBean> data){
        // Count taken before appending. For example, 10 rows plus 5 new gives 10. When nothing
        // was added, no notification is sent here.
        int lastPosition = getItemCount();
        if (data != null){
           // Appends into whatever list is current, which after setData or updateData is the
           // caller's own list.
           dataList.addAll(data);
        }
        if (getItemCount() > lastPosition){
            notifyItemRangeInserted(lastPosition, getItemCount() - lastPosition);
        }
    }

    /**
     * 更新数据（不通知刷新）
     */
    public void updateData(List<SubscriptionNoTypeBean> data){
        if (data != null){
            // The item count can change here without the RecyclerView knowing, so the caller must
            // notify before the next layout pass.
            this.dataList = data;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SubscriptionNoTypeBean bean = dataList.get(position);
        SubscriptionNoTypeHolder h = (SubscriptionNoTypeHolder)holder;
        h.title.setText(bean.getChannelName());
        // The index reported is the position captured at this bind.
        h.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.OnTypeClick(position);
                }
            }
        });
        // Both branches set a colour because a recycled holder keeps the colour of the row it
        // showed last.
        if (bean.isSelected()){
            h.title.setTextColor(context.getResources().getColor(R.color.colorHomeText));
        } else {
            h.title.setTextColor(context.getResources().getColor(R.color.color_666666));
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row layout, so the cast in onBindViewHolder always gets a
        // SubscriptionNoTypeHolder.
        return 0;
    }


    /**
     * Receives the tapped row's index into dataList.
     */
    public interface OnTypeClickListener{
        public void OnTypeClick(int position);
    }

}
