/*
 * Shows a programme's time and name. The three-argument setData also marks the row selected when
 * isFocus is true and clears the mark otherwise, so a layout with a selected state can highlight
 * the focused programme. Taps go to the internal click.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FProgram;

/**
 * A programme row of a channel: its time and name, marked while selected; a tap goes to the
 * internal click.
 */
public class TvLivingHolder extends BaseRecylerHolder<FProgram> implements View.OnClickListener {
    private TextView time;
    private TextView title;

    public TvLivingHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        time = itemView.findViewById(R.id.item_program_time);
        title = itemView.findViewById(R.id.item_program_title);
    }

    @Override
    public void setData(FProgram item) {
        time.setText(item.getTime());
        title.setText(item.getProgramName());
    }

    @Override
    public void setData(FProgram item, int pos, boolean isFocus) {
        super.setData(item, pos, isFocus);
        // Setting the mark both ways keeps a recycled row from staying highlighted after it is
        // rebound to another programme.
        itemView.setSelected(isFocus);
    }

    @Override
    public void onClick(View v) {
        doInternalClick(v);
    }
}
