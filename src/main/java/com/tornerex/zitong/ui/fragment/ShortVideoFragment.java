package com.tornerex.zitong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.activities.VideoPlayViewActivity;
import com.tornerex.zitong.ui.adapter.ShortVideoAdapter;
import com.tornerex.zitong.ui.util.RBaseItemDecoration;
import com.tornerex.zitong.utils.ListTypeUtils;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two-column grid of short videos for one node. Pages of 10 are fetched automatically when the
 * user scrolls down near the end of the list.
 */
public class ShortVideoFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener,
        CanRefreshLayout.OnLoadMoreListener, ShortVideoAdapter.OnVideoClickListener {

    private String videoNoteId;
    private boolean isLoading = false;
    private List<NewsItem> newsList = new ArrayList<>();
    /**
     * Channel id that Cache held before this fragment replaced it. onDestroyView puts it back.
     */
    private String lastChannelId = "";

//    加載到倒數3個時，加載下一頁數據；
    private int currentPage = 0;
    private int pageAll = 0;
    /**
     * Last visible position that triggered an automatic load. Repeated scroll callbacks at the
     * same position do not ask for the next page again.
     */
    private int lastLoadMoreIndex = 0;

    private ShortVideoAdapter mAdapter;

    @BindView(R.id.common_frg_refreshlayout)
    protected CanRefreshLayout mRefreshLayout;
    @BindView(R.id.can_content_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data)
    protected CustomFontTextView noDataView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_short_video, container, false);
        ButterKnife.bind(this, view);
//        设置一下channel_id
        lastChannelId = Cache.getInstance().getCurrentChannelId();
        String id = Cache.getInstance().getCurrentColumnId("精选", "精选");
        Cache.getInstance().setCurrentChannelId(id);
        initView();
        return view;
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new RBaseItemDecoration(0));
        mAdapter = new ShortVideoAdapter(getContext(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The grid manager extends LinearLayoutManager, so this cast holds.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                manager.findFirstVisibleItemPosition();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // Only downward scrolls load more. With 20 items loaded, position 17 or later
                // triggers the next page.
                if (dy>0){
                    if (lastVisibleItem >= newsList.size() - 3) {
                        if (lastVisibleItem !=lastLoadMoreIndex){
                            lastLoadMoreIndex = lastVisibleItem;
                            loadMore(0);
                        }
                    }
                }

            }
        });
    }

    /**
     * The layout's own load-more gesture only clears its animation. Paging is driven by the scroll
     * listener instead.
     */
    @Override
    public void onLoadMore() {
//        去除滑动到底 loading动画；
        mRefreshLayout.loadMoreComplete();
    }

    /**
     * Pages are zero-based. currentPage moves only when a page arrives, so a page that failed or
     * came back empty is asked for again. With pageAll 3 and pages 0 to 2 shown, the next call
     * sends no request and only resets the layout.
     */
    private void loadMore(int flag) {
//        flag  0 -代表自动加载结束不提示无更多视频        1- 代表点击loadmore  如果没有，提示
        if (!isLoading) {
            if (currentPage + 1 < pageAll) {
                getHotVideoList(currentPage + 1);
            } else {
                onNetFinish();
                if (flag == 1)
                    Toast.makeText(getContext(), "没有更多视频了", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        getHotVideoList(0);

    }

    /**
     * isLoading is set before the request, so scroll-triggered loadMore calls are ignored until
     * onNetFinish clears it.
     */
    private void getHotVideoList(final int page) {
        isLoading = true;
        NetUtils.getNetAdapter()
                .getShortVideos(getOwnerName(), videoParams(videoNoteId, page), new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem(), page) {
                    @Override
                    public void onSuc(List<NewsItem> list) {
                        // A next page asked before a refresh that has shown page 0 since is
                        // dropped, so pages are never mixed or skipped.
                        if (ListUtils.isListValued(list) && (page == 0 || page == currentPage + 1)) {
                            // The server's page index and page count replace the local counters.
                            // An empty list leaves the counters and newsList unchanged.
                            pageAll = getPageResponse().getData().getPageAll();
                            currentPage = getPageResponse().getData().getPageIndex();
                            // Page 0 is a refresh and replaces the list. Later pages are appended,
                            // and the whole accumulated list goes to the adapter.
                            if (currentPage == 0) {
                                newsList.clear();
                                newsList.addAll(list);
                                mAdapter.setData(list);

                            } else {
                                newsList.addAll(list);
                                mAdapter.setData(newsList);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable ex, String info) {
                        super.onError(ex, info);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        onNetFinish();
                    }
                });
    }

    /**
     * The request for one page of a node's videos, here and in VideoPlayViewActivity. A logged-out
     * user is sent as an empty userId.
     */
    public static Map<String, Object> videoParams(String videoNoteId, int page) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("siteNumber", "405");
        param.put("page", page);
        param.put("nodeId", videoNoteId);
        param.put("size", 10);
        FUsers user = UserManager.getInstance().getUser();
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            param.put("userId", user.getUserId());
        } else {
            param.put("userId", "");
        }
        return param;
    }

    /**
     * Runs after every request, whether it succeeds or fails, and also when no page is left. Load
     * more stays enabled only while a page after currentPage is left.
     */
    private synchronized void onNetFinish() {
        isLoading = false;
        mRefreshLayout.refreshComplete();

        mRefreshLayout.loadMoreComplete();
        mRefreshLayout.setLoadMoreEnabled(currentPage + 1 <pageAll);
        // The no-data view appears only when the first page brought nothing.
        if (currentPage == 0 && newsList.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * A copy of the list reaches the player through Cache, not the intent, so the pages that the
     * player adds stay off this grid. The player also gets the page index and page count so it can
     * keep paging.
     */
    @Override
    public void OnVideoClick(int position) {
        if (ListUtils.isListValued(newsList)) {
            Cache.getInstance().setShortVideonList(new ArrayList<>(newsList));
            Intent myIntent = new Intent(getContext(), VideoPlayViewActivity.class);
            myIntent.putExtra("jump_into_index", position);
            myIntent.putExtra("ex_id", videoNoteId);
            myIntent.putExtra("jump_into_page_index", currentPage);
            myIntent.putExtra("jump_into_pageAll_index", pageAll);
            startActivity(myIntent);
        }

    }

    public void setVideoNoteId(String videoNoteId) {
        this.videoNoteId = videoNoteId;
    }

    @Override
    public void onDestroyView() {
        // Restores the channel id saved in onCreateView.
        Cache.getInstance().setCurrentChannelId(lastChannelId);
        super.onDestroyView();
        mRecyclerView = null;
    }
}
