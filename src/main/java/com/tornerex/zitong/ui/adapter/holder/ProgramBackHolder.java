/*
 * Renders a programme's time and title from any IListShowData item.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A programme row of the look-back: its time and title; a tap goes to the internal click.
 */
public class ProgramBackHolder<T extends IListShowData> extends BaseRecylerHolder<T> {
    private TextView time;
    private TextView title;

    public ProgramBackHolder(Context context, View itemView) {
        super(context, itemView);
        // This anonymous listener sends every tap on the row through doInternalClick, passing the
        // row view.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInternalClick(v);
            }
        });
    }

    /**
     * Looks the views up directly with findViewById instead of ButterKnife. setData fails on a
     * null view if these ids are missing from the layout.
     */
    @Override
    protected void initInject() {
        time = itemView.findViewById(R.id.item_program_time);
        title = itemView.findViewById(R.id.item_program_title);
    }

    @Override
    public void setData(T item) {
        time.setText(item.getTime());
        title.setText(item.getDataTitle());
    }
}
