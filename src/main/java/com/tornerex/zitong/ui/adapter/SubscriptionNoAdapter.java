/*
 * Shows subscription accounts in a list with one layout and one holder type. The click listener
 * passed to the constructor is handed to each holder as it is created, so it cannot be changed
 * later. addData appends a further batch and announces only the inserted range, and binding is
 * left entirely to the base class.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.adapter.holder.SubscriptionNoListHolder;

import java.util.List;

public class SubscriptionNoAdapter extends BaseHolderAbsAdapter<SubscriptionNoBean,BaseAbsHolder<SubscriptionNoBean>>{

    private OnSubscriptionNoClickListener accountClickListener;
    private Context context;
    public interface OnSubscriptionNoClickListener{
        void OnSubscriptionNoClick(SubscriptionNoBean subscriptionNo);
    }
    public SubscriptionNoAdapter(Context context, List<SubscriptionNoBean> list,OnSubscriptionNoClickListener accountClickListener) {
        super(context, list);
        this.context = context;
        // Fixed for the adapter's lifetime and given to every holder when it is created.
        this.accountClickListener = accountClickListener;
    }

    @Override
    public BaseAbsHolder<SubscriptionNoBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscription_no_list, parent, false);
        return new SubscriptionNoListHolder(context, view, accountClickListener);
    }

    /**
     * The old size is read before appending and is passed as the start of the new range. A null
     * argument adds nothing, and nothing is notified when nothing was added.
     */
    public void addData(List<SubscriptionNoBean> data) {
        int itemCount = getItemCount();
        if (data != null) {
            // Appends into the inherited data list that the base class binds from.
            this.data.addAll(data);
        }
        if (getItemCount() > itemCount) {
            // Example: with 20 accounts and 10 more added, rows 20 to 29 are announced as
            // inserted.
            notifyItemRangeInserted(itemCount, getItemCount() - itemCount);
        }
    }
    @Override
    public void onBindViewHolder(BaseAbsHolder<SubscriptionNoBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // A single type, so every row shares one holder pool.
        return 0;
    }
}
