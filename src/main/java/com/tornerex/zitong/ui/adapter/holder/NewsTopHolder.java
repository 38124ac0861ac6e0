/*
 * Shows only a news title in a row. On tap it sends a click event to GridsumWebDissector, opens
 * NewesDetailActivity with the item's news URL and then tells the optional listener. setData
 * stores the HorseSpe that onClick later reads, so a tap before any bind shows an error toast
 * instead. The tracking dimensions are the same fixed page, column and position pairs that
 * NewsTop1Holder sends.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gridsum.tracker.GridsumWebDissector;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsTopHolder extends BaseAbsHolder<HorseSpe> implements View.OnClickListener {
    /**
     * Holds the item from the last bind. onClick reads it and shows an error toast while it is
     * null.
     */
    private HorseSpe data = null;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    private OnNewsItemClickListener listener;

    public NewsTopHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Works like the two-argument form, plus a listener that is called after the detail page
     * opens.
     */
    public NewsTopHolder(Context context, View itemView, OnNewsItemClickListener _listener) {
        super(context, itemView);
        itemView.setOnClickListener(this);
        this.listener = _listener;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HorseSpe item) {
        data = item;
        // A null or empty title is set as empty text, so a recycled row drops the previous title.
        if (!TextUtils.isEmpty(data.getNewsTitle())) {
            tvTitle.setText(data.getNewsTitle());
        } else {
            tvTitle.setText("");
        }
    }

    @Override
    public void setItemMode(int mode) {
        super.setItemMode(mode);
    }

    public interface OnNewsItemClickListener {
        void OnItemClick(HorseSpe item);
    }

    @Override
    public void onDestory() {
        // Unhooks the row's click handler before the view is reused.
        super.onDestory();
        if (itemView != null) {
            itemView.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        //GridSum 埋点功能
        ArrayList<Pair<String, String>> dimensionList = new ArrayList<>();
        Pair<String, String> dimension1 = new Pair<>("页面", "首页");
        Pair<String, String> dimension2 = new Pair<>("栏目", "精选");
        Pair<String, String> dimension3 = new Pair<>("位置", "24小时");
        dimensionList.add(dimension1);
        dimensionList.add(dimension2);
        dimensionList.add(dimension3);
        // There are four event dimensions: the three fixed pairs plus a click action type.
        ArrayList<Pair<String, String>> eventDimension = new ArrayList<>();
        eventDimension.addAll(dimensionList);
        Pair<String, String> eventDimension1 = new Pair<>("行为类型", "点击");
        eventDimension.add(eventDimension1);
        // The activity takes priority over the fragment as the tracking context. With neither set,
        // the tap still opens the page, but no event is sent.
        if (activity != null) {
            GridsumWebDissector.getInstance().trackEvent(activity, "", data.getNewsTitle(), "", 200, eventDimension);
        } else if (fragment != null) {
            GridsumWebDissector.getInstance().trackEvent(fragment, "", data.getNewsTitle(), "", 200, eventDimension);
        }
        HashMap<String, String> advMap = new HashMap<>();
        for (Pair<String, String> d : dimensionList) {
            advMap.put(d.first, d.second);
        }
        Intent intent = new Intent(context, NewesDetailActivity.class);
        intent.putExtra("ex_url", data.getNewsUrl());
        context.startActivity(intent);
        if (listener != null) {
            listener.OnItemClick(data);
        }
    }
}
