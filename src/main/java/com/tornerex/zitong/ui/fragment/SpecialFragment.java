/*
 * Shows a one-column list of news items for a column, loaded page by page from channelUrl, and
 * opens a tapped item after sending a tracking event. Each time the fragment becomes visible it
 * starts a refresh. Refresh resets mPageNo to 0 while load more keeps it, both call getData, and
 * both are ignored while mIsLoading is set. A page that arrives replaces or extends the adapter's
 * data and moves mPageNo forward. onNetFinish then clears the flag and enables load more while
 * mPageNo is below mPageAll.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.SpecialFrgAdapter;
import com.tornerex.zitong.ui.util.RBaseItemDecoration;
import com.tornerex.zitong.ui.utils.SkipUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 专题页面
 */
public class SpecialFragment extends ColumnBaseFragment implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener {

    /**
     * Created when the first page arrives, using that page's template. Later pages reuse it, so
     * the template never changes afterwards.
     */
    private SpecialFrgAdapter mAdapter;

    @BindView(R.id.common_frg_refreshlayout)
    protected CanRefreshLayout mRefreshLayout;

    @BindView(R.id.can_content_view)
    protected RecyclerView mRecyclerView;

    /**
     * Index of the next page to request: 0 before any page is shown, plus one for each page shown.
     */
    private int mPageNo = 0;
    private boolean mIsLoading = false;

    /**
     * Total page count. It is read from the first response that carries data and is kept after
     * that, including across refreshes.
     */
    private int mPageAll = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View v, @Nullable Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so each item fills the width. The adapter is attached later, in initData.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerView.addItemDecoration(new RBaseItemDecoration(0));
    }

    @Override
    protected boolean onFragmentShow(boolean isVisibleToUser, boolean isInitiative) {


        if (isVisibleToUser) {
            // Becoming visible starts a refresh every time, not only the first time.
            mRefreshLayout.autoRefresh();
        }
        return super.onFragmentShow(isVisibleToUser, isInitiative);
    }

    /**
     * Requests mPageNo as it stands, which already points past the last page shown. Like a
     * refresh, it is ignored while a request runs.
     */
    @Override
    public void onLoadMore() {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        getData();
    }

    @Override
    public void onRefresh() {
        if (mIsLoading) {
            return;
        }
        mPageNo = 0;
        mIsLoading = true;
        getData();
    }

    private void getData() {
        NetUtils.getNetAdapter()
                .getNewsPage(getOwnerName(), channelUrl, mPageNo, new AbsListNetCallback<NewsItem>(null) {

                    @Override
                    public void onSuc(List<NewsItem> dataList) {
                        // An empty or missing page goes to onError, which does nothing. The page
                        // is not shown and mPageNo stays the same, so the same page is asked for
                        // next time.
                        if (!ListUtils.isListValued(dataList)) {
                            onError(null, null);
                            return;
                        }
                        // Only set while still zero, so a later change in the server's page count
                        // is not picked up.
                        if (mPageAll == 0) {
                            mPageAll = getPageResponse().getData().getPageAll();
                        }
                        int template = getPageResponse().getData().getTemplate();
                        initData(dataList, template);
                    }

                    @Override
                    public void onError(Throwable ex, String info) {
                    }

                    @Override
                    public void onEnd() {
                        onNetFinish();
                    }
                });
    }

    private void initData(List<NewsItem> dataList, int template) {

        if (mAdapter == null) {
            mAdapter = new SpecialFrgAdapter(getActivity(), dataList, template).setItemInternalClick(itemClick);
            mRecyclerView.setAdapter(mAdapter);
        }
        mAdapter.setAct(isAct);
        // Page 0 replaces the data, so a refresh drops earlier pages. Any other page is appended.
        if (mPageNo == 0) {
            mAdapter.setData(dataList);
        } else {
            mAdapter.addDatas(dataList);
        }

        // Advances only after a page is shown. For example, after pages 0 and 1, mPageNo is 2.
        mPageNo++;
    }

    private synchronized void onNetFinish() {
        mIsLoading = false;
        mRefreshLayout.refreshComplete();
        mRefreshLayout.loadMoreComplete();

        // Continuing that example: with mPageAll 2 load more is turned off, and with mPageAll 3 it
        // stays on.
        mRefreshLayout.setLoadMoreEnabled(mPageNo < mPageAll);
    }

    OnItemInternalClick itemClick = new OnItemInternalClick() {
        @Override
        public void onItemInternalClick(View view, View v, int position) {

            // The same three pairs feed both the tracking event and the map handed to SkipUtil.
            ArrayList<Pair<String, String>> list = new ArrayList<>();
            list.add(new Pair<>("页面", "首页"));
            list.add(new Pair<>("栏目", tag));
            list.add(new Pair<>("行为类型", "点击"));

            // Records a click event carrying the tapped item's title.
            GridsumWebDissector.getInstance().trackEvent(SpecialFragment.this,
                    "",
                    ((NewsItem) mAdapter.getItem(position)).getNewsTitle(),
                    "",200, list);

            HashMap<String, String> map = new HashMap<>();
            // A repeated key would keep its last value; the three keys above are all different.
            for (Pair<String, String> it : list) {
                map.put(it.first, it.second);
            }

            SkipUtil.skipWithNewsItem(getActivity(), (NewsItem) mAdapter.getItem(position), map);
        }
    };

}
