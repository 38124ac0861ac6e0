/*
 * Shows a topic title in a list and reports each tap to the OnTopicSelectListener given at
 * construction, passing the item last bound. When the listener is null, taps are ignored.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A topic row of ShareAdapter (view type 1): its title; a tap tells the listener that the topic
 * was chosen.
 */
public class TopicHolder extends BaseRebllionHolder {
    public interface OnTopicSelectListener {
        void onTopicSelect(IListShowData topic);
    }

    private final OnTopicSelectListener listener;
    private TextView title;

    public TopicHolder(Context context, View itemView, final OnTopicSelectListener listener) {
        super(context, itemView);
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TopicHolder.this.listener != null) {
                    // data is read at tap time, so the listener gets the item currently bound to
                    // this recycled row, not the one bound when the click listener was set.
                    TopicHolder.this.listener.onTopicSelect(data);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        title = itemView.findViewById(R.id.item_topic_title);
    }

    @Override
    public void setData(IListShowData data, boolean requestInFocus) {
        super.setData(data, requestInFocus);
        title.setText(data.getDataTitle());
    }
}
