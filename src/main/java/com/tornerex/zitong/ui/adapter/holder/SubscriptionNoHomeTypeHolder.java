/*
 * Shows a titled grid of subscription account types. setData sets a fixed heading and gives the
 * GridView a new SubscriptionNoHomeTypeAdapter over the list's getWxList entries, passing along
 * the click listener received at construction. The holder handles no clicks itself; taps on grid
 * cells are left to that adapter and the listener passed into it.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SubscriptionNoTypeList;
import com.tornerex.zitong.ui.adapter.SubscriptionNoHomeTypeAdapter;

public class SubscriptionNoHomeTypeHolder extends BaseAbsHolder<SubscriptionNoTypeList> {

    @BindView(R.id.subscription_no_home_type_list)
    protected GridView typeListView;

    @BindView(R.id.item_only_title)
    protected CustomFontTextView name;

    private SubscriptionNoHomeTypeAdapter.OnHomeSubscriptionNoTypeClickListener clickListener;

    private SubscriptionNoTypeList item;

    public SubscriptionNoHomeTypeHolder(Context context, View itemView, SubscriptionNoHomeTypeAdapter.OnHomeSubscriptionNoTypeClickListener clickListener) {
        super(context, itemView);
        this.clickListener = clickListener;
    }


    @Override
    protected void initInject() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(SubscriptionNoTypeList data) {
        item = data;
        // The heading is a fixed text and is not taken from data.
        name.setText("订阅号");
        // A new adapter is built on every bind, so a recycled row replaces the previous item's
        // grid contents completely.
        SubscriptionNoHomeTypeAdapter adapter = new SubscriptionNoHomeTypeAdapter(context,data.getWxList(),clickListener);
        typeListView.setAdapter(adapter);
    }

    /**
     * setItemMode and onDestory only defer to the base class.
     */
    @Override
    public void setItemMode(int pos) {
        super.setItemMode(pos);
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }
}
