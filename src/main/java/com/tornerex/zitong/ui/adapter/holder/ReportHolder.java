package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

/**
 * A row of the user's own reports: shown as an appeal row, with its handling status.
 */
public class ReportHolder extends ApplyHolder {

    public ReportHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
