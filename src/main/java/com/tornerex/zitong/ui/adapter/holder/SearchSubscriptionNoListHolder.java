/*
 * Renders a search result holding a grid of subscription numbers. Each setData call shows or hides
 * a bottom divider and builds a fresh four-column grid adapter over the bean's list. The click
 * listener given at construction goes to every adapter this holder creates, so taps on grid cells
 * reach the caller. setData uses views bound in initInject, so binding must happen first.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SubscriptionNoListBean;
import com.tornerex.zitong.ui.adapter.SubscriptionNoAdapter;

public class SearchSubscriptionNoListHolder extends BaseAbsHolder<SubscriptionNoListBean> {

    private SubscriptionNoAdapter.OnSubscriptionNoClickListener clickListener;

    /**
     * Holds the bean most recently passed to setData.
     */
    private SubscriptionNoListBean item;

    @BindView(R.id.subscription_no_search_list)
    protected RecyclerView sucriptionNoListView;
    @BindView(R.id.bottom_line)
    protected View bottom_line;

    public SearchSubscriptionNoListHolder(Context context, View itemView,
                                          SubscriptionNoAdapter.OnSubscriptionNoClickListener clickListener) {
        super(context, itemView);
        this.clickListener = clickListener;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SubscriptionNoListBean data) {
        this.item = data;
        // GONE rather than INVISIBLE, so a hidden divider takes up no height.
        if (data.isShowBottom()) {
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            bottom_line.setVisibility(View.GONE);
        }
        // Four columns per row: a list of 6 entries fills one row of 4 and a second row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sucriptionNoListView.setLayoutManager(layoutManager);

        // A new layout manager and adapter are made on every bind, so a recycled holder keeps no
        // grid state from the item it showed before.
        SubscriptionNoAdapter adapter = new SubscriptionNoAdapter(context, data.getSubscriptionNoList()
                , clickListener);
        sucriptionNoListView.setAdapter(adapter);

    }

    @Override
    public void setItemMode(int mode) {
        super.setItemMode(mode);

    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

}
