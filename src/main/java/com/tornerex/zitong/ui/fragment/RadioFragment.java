/*
 * Shows a fixed list of radio channels handed in through setData; pull refresh and load more are
 * switched off because nothing is requested here. A tap marks the row as selected in the adapter,
 * redraws all rows, and passes that channel to the parent TV fragment to play, when a parent has
 * been set.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FChannel;
import com.tornerex.zitong.ui.adapter.RadioLivingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The radio page of the TV section: the radio channels it is given, through RadioLivingAdapter; a
 * tapped one becomes the one selected and plays in the TV section's player.
 */
public class RadioFragment extends ColumnBaseFragment {
    protected RecyclerView list;
    private List<FChannel> channels = new ArrayList<>();
    private RadioLivingAdapter adapter;
    private TvFragment parentFragment;

    /**
     * A null list is ignored and the previous list stays, which starts out empty. The given list
     * is kept as is, and the adapter only sees it if setData runs before initViews builds the
     * adapter.
     */
    public void setData(List<FChannel> channels) {
        if (channels != null) {
            this.channels = channels;
        }
    }

    public void setParentFragment(TvFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radio, container, false);
    }

    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        CanRefreshLayout refreshLayout = view.findViewById(R.id.tv_living_refresh);
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setLoadMoreEnabled(false);
        list = view.findViewById(R.id.can_content_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RadioLivingAdapter(getContext(), channels).setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                // notifyDataSetChanged redraws every row, so the previously selected row loses its
                // mark too.
                adapter.setSelectPos(position);
                adapter.notifyDataSetChanged();
                if (parentFragment != null) {
                    parentFragment.setPlayMedia(adapter.getItem(position), true);
                }
            }
        });
        list.setAdapter(adapter);
    }
}
