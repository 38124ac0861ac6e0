/*
 * Shows a single header row whose text is the date string taken from the bound Titles object. The
 * title view is bound by ButterKnife in initInject, which must run before setData uses it.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.Titles;

public class Hour24TitleHolder extends BaseAbsHolder<Titles> {

    @BindView(R.id.item_title_24_title)
    protected CustomFontTextView title;

    public Hour24TitleHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(Titles titles) {
        title.setText(titles.getDateString());
    }
}
