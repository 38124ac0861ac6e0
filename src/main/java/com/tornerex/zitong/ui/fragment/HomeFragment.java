package com.tornerex.zitong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.ui.activities.SearchActivity;
import com.tornerex.zitong.ui.adapter.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: one tab per home channel (the columns under 首页 that the app loaded at start, of
 * the types HomePagerAdapter keeps, in their order) over a pager of the channels' pages; the search
 * entry beside the tabs opens the search. With no channels, a tap on the no-data view asks for the
 * column tree again.
 */
public class HomeFragment extends BaseFragment {
    private ViewPager pager;
    private HomePagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_myhome, container, false);
        pager = view.findViewById(R.id.home_content_vp);
        adapter = new HomePagerAdapter(getChildFragmentManager(), new ArrayList<FocusColumn>());
        pager.setAdapter(adapter);
        ((SlidingTabLayout) view.findViewById(R.id.home_tablay)).setViewPager(pager);
        showChannels(view);
        view.findViewById(R.id.home_no_data_ct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cache.getInstance().loadColumns(getOwnerName(), new Runnable() {
                    @Override
                    public void run() {
                        showChannels(view);
                    }
                });
            }
        });
        view.findViewById(R.id.home_search_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        return view;
    }

    /** Shows the home channels of the column tree in Cache, or the no-data view when there are none. */
    private void showChannels(View view) {
        List<FocusColumn> channels = HomePagerAdapter.handleColumn(Cache.getInstance().getChildColumns("首页"));
        view.findViewById(R.id.home_no_data_ct).setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.home_content_ll).setVisibility(channels.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setData(channels);
        ((SlidingTabLayout) view.findViewById(R.id.home_tablay)).notifyDataSetChanged();
    }

    private ColumnBaseFragment current() {
        return adapter == null ? null : adapter.getFragmentByPos(pager.getCurrentItem());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ColumnBaseFragment page = current();
        if (page != null) {
            page.setParentShowing(!hidden);
        }
    }

    @Override
    public boolean hasShowPlayer() {
        ColumnBaseFragment page = current();
        return page != null && page.hasShowPlayer();
    }

    @Override
    public boolean onBackPressed() {
        ColumnBaseFragment page = current();
        return page != null && page.onBackPressed();
    }
}
