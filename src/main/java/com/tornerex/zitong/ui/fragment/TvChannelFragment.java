/*
 * Shows a list of TV channels supplied through setData and tells the parent TvFragment which
 * channel to play. initViews creates the adapter over the current channel list, while setData and
 * refresh reuse that adapter. Clicking a channel records it, asks the parent to play it, marks it
 * selected and sends a tracking event; when the fragment is shown again, the recorded channel is
 * sent to the parent. The first row is preselected only when nothing is selected.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.gridsum.tracker.GridsumWebDissector;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FChannel;
import com.tornerex.zitong.ui.adapter.TvListAdapter;
import com.tornerex.zitong.ui.util.RBaseItemDecoration;

import java.util.ArrayList;
import java.util.List;

//电视频道列表
public class TvChannelFragment extends ColumnBaseFragment implements CanRefreshLayout.OnRefreshListener {

    /**
     * Message code that the handler and onDestroyView remove; handMsg acts on no other code.
     */
    private final int WHAT_REFRESH_TIME = 919;

    @BindView(R.id.tv_living_refresh)
    protected CanRefreshLayout refreshLayout;

    /**
     * Set while a refresh runs, so a second refresh is ignored until onNetFinish clears it.
     */
    private boolean mIsLoading = false;
    @BindView(R.id.can_content_view)
    protected RecyclerView living_list;



    private TvListAdapter livingAdapter;
    private LinearLayoutManager manager;

    /**
     * Starts empty; setData replaces it with the caller's list, and initData shows whatever it
     * holds.
     */
    private List<FChannel> channels = new ArrayList<FChannel>();

    private Handler handler;

    private TvFragment parentFragment;//父类Fragment

    private FChannel currentChannel;//当前频道

    private void makeToast(int resId) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created in onCreate, so it is bound to the thread that runs onCreate.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg != null) {
                    handMsg(msg);
                }
            }
        };
    }

    public void setParentFragment(TvFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending refresh-time messages are dropped before the view goes away.
        if (handler != null) {
            handler.removeMessages(WHAT_REFRESH_TIME);
        }
        super.onDestroyView();
    }

    @Override
    protected void initViews(View view, @Nullable Bundle saveInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        // Load more is disabled because the whole channel list is shown at once.
        refreshLayout.setLoadMoreEnabled(false);
        manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        living_list.setItemAnimator(new DefaultItemAnimator());
        living_list.addItemDecoration(new RBaseItemDecoration(2));
        living_list.setLayoutManager(manager);
        initData();
    }

    @Override
    protected boolean onFragmentShow(boolean isShow, boolean isFirst) {
        // Replays the last clicked channel to the parent on each show; nothing is sent until a
        // click has set currentChannel.
        if (isShow && currentChannel != null && parentFragment != null) {
            parentFragment.setPlayMedia(currentChannel, false);
        }
        return super.onFragmentShow(isShow, isFirst);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        if (mIsLoading)
            return;
        // A refresh makes no request: it shows the current channels again and stops the indicator
        // at once.
        mIsLoading = true;
        // The channels come from the parent's TV items; a refresh shows them again and ends.
        initData();
        onNetFinish();
    }


    private void handMsg(Message msg) {
        switch (msg.what) {
            case WHAT_REFRESH_TIME:
                handler.removeMessages(WHAT_REFRESH_TIME);
                break;
        }
    }


    int oldPos = -1;

    public void setData(List<FChannel> channels) {
        // A null list is ignored. If the adapter does not exist yet, the list is kept and shown
        // later by initData.
        if (channels != null) {
            this.channels = channels;
            if (livingAdapter != null) {
                JLog.e("getTvData=channels+" + this.channels.size());
                livingAdapter.setData(this.channels);
                livingAdapter.notifyDataSetChanged();
            }
        }

    }

    private synchronized void onNetFinish() {
        mIsLoading = false;
        refreshLayout.refreshComplete();
    }

    private OnItemInternalClick livingOnItemClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View parent, View child, int position) {
            // Rows with no item at the position are ignored.
            FChannel channelItem = livingAdapter.getItem(position);
            if (channelItem != null) {
                currentChannel = channelItem;
                if (parentFragment != null) {
                    parentFragment.setPlayMedia(channelItem, false);
                }
                // The selected row is remembered by the adapter, so initFirstItem leaves this
                // choice in place on later refreshes.
                livingAdapter.setSelectPos(position);
                livingAdapter.notifyDataSetChanged();
                // Tracking attributes (page, column, position, action) are sent with the channel
                // name as the event label.
                ArrayList pvArrays = new ArrayList();
                pvArrays.add(new Pair<String, String>("页面", "首页"));
                pvArrays.add(new Pair<String, String>("栏目", "频道"));
                pvArrays.add(new Pair<String, String>("位置", "电视频道"));
                pvArrays.add(new Pair<String, String>("行为类型", "点击"));
                GridsumWebDissector.getInstance().trackEvent(TvChannelFragment.this, "", channelItem.getChannelName(), "", 200, pvArrays);
            }
        }
    };

    private void initData() {
        if (livingAdapter == null) {
            livingAdapter = new TvListAdapter(getActivity(), channels).setItemInternalClick(livingOnItemClick);
            living_list.setAdapter(livingAdapter);
        } else {
            livingAdapter.setData(channels);
            livingAdapter.notifyDataSetChanged();
        }
        // Runs after the adapter is attached or refreshed, so a default selection appears once
        // channels exist.
        initFirstItem();
    }

    public void initFirstItem() {
        FChannel firstItem = livingAdapter.getItem(0);
        // Selects position 0 only when a first item exists and no row is selected yet; this marks
        // the row but neither sets currentChannel nor tells the parent to play it.
        if (firstItem != null && livingAdapter.getSelectPos() < 0) {
            livingAdapter.setSelectPos(0);
            livingAdapter.notifyDataSetChanged();
        }
    }
}
