package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tornerex.zitong.ui.util.IListShowData;

/**
 * The home entry row: five fixed entries (livelihood demands, report prize, important publicity,
 * daily sign-in, Zitong today); a tapped entry goes to the row's internal click, which tells them
 * apart by the view.
 */
public class HomeEntryHolder extends BaseAbsHolder<IListShowData> {
    protected ImageView livelihoodDemands;
    protected ImageView reportPrize;
    protected ImageView importantPublicity;
    protected ImageView signEveryday;
    protected ImageView zitongToday;

    public HomeEntryHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IListShowData data) {
    }

    public void onClick(View view) {
        doInternalClick(view);
    }
}
