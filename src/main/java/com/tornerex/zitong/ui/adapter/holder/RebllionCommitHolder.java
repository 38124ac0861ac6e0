package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;

/**
 * A picture cell of the report being written; it keeps its picture (null for the cell that adds
 * one), and its adapter fills the views.
 */
public class RebllionCommitHolder extends BaseRecylerHolder<LocalMedia> {
    protected LocalMedia item;

    public RebllionCommitHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LocalMedia item) {
        this.item = item;
    }
}
