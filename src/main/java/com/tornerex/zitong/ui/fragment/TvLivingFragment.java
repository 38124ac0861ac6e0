/*
 * Fills a vertical list with one channel's programmes from getProgramArray, using the
 * fragment_radio layout. The refresh layout's pull and load more are both turned off, so the list
 * is loaded once, in initViews. The adapter is given the programs list, and the answer refills
 * that same list before notifying. A tapped row's position becomes the adapter's selection.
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
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.TvLivingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A TV channel's live page (TvAdapter): the channel's programme list (its channelUrl, from
 * getProgramArray) through TvLivingAdapter; a tapped programme becomes the one selected.
 */
public class TvLivingFragment extends ColumnBaseFragment {
    protected RecyclerView list;
    /**
     * Final and refilled in place, so the reference given to the adapter is the one that gets
     * updated.
     */
    private final List<FProgram> programs = new ArrayList<>();
    private TvLivingAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radio, container, false);
    }

    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        CanRefreshLayout refreshLayout = view.findViewById(R.id.tv_living_refresh);
        // Neither gesture is used, because the list comes from a single request.
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setLoadMoreEnabled(false);
        list = view.findViewById(R.id.can_content_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TvLivingAdapter(getContext(), programs).setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                // The selection is a position, so after a refill it points at whatever programme
                // now sits there.
                adapter.setSelectPos(position);
                // Redraws the whole list so that both the old and the new selected rows update.
                adapter.notifyDataSetChanged();
            }
        });
        list.setAdapter(adapter);
        NetUtils.getNetAdapter().getProgramArray(getOwnerName(), channelUrl, new AbsListNetCallback<FProgram>(FProgram.class) {
            @Override
            public void onSuc(List<FProgram> data) {
                // Clearing before addAll makes the answer replace the rows rather than add to
                // them.
                programs.clear();
                programs.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
