/*
 * Builds the subscription-account home page as a refreshable list of mixed rows. A refresh clears
 * the shared lists and the page number, then chains requests: the channel list sorts columns into
 * a banner URL and type columns; the type columns become one type row; the banner request adds a
 * banner row; and when it ends, the paged news request adds a title row on page 0 and then news
 * rows. Every step appends to dataList, which initData hands to a single NewListAdapter.
 * onNetFinish stops the refresh and load indicators and enables load more while pages remain. A
 * type click opens a per-type activity, and the search field opens a search activity.
 */
package com.tornerex.zitong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SubscriptionNoNewsList;
import com.tornerex.zitong.beans.SubscriptionNoTypeBean;
import com.tornerex.zitong.beans.SubscriptionNoTypeList;
import com.tornerex.zitong.beans.Titles;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.activities.MoreSubscriptionNoActivity;
import com.tornerex.zitong.ui.activities.SearchSubscriptionNoNewsActivity;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.adapter.SubscriptionNoHomeTypeAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionNoFragment extends ColumnBaseFragment
        implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, SubscriptionNoHomeTypeAdapter.OnHomeSubscriptionNoTypeClickListener {
    @BindView(R.id.fm_live_refresh)
    protected CanRefreshLayout refreshLayout;
    @BindView(R.id.can_content_view)
    protected RecyclerView recyclerView;

    /**
     * Relative path of the channel list fetched at the start of each refresh.
     */
    private String channelUrl = "sctv/bumenxiangzhen/index/bumenxiangzhen.json";

    /**
     * Zero-based page last requested; onLoadMore raises it before the request, and a failed later
     * page lowers it again.
     */
    private int pageNo = 0;
    /**
     * Total pages from the last non-empty news reply; while it is 0, load more stays disabled.
     */
    private int pageAll = 0;

    private NewListAdapter adapter;//新闻列表适配器

    /**
     * Columns of sub-channel type 0 from the last channel reply; cleared on each refresh.
     */
    private List<FocusColumn> subscriptionNoTypeList = new ArrayList<>();//订阅号类型地址列表
    private String bannerUrlTemp;//轮播图地址
    private String newsUrlTemp;//最新动态地址
    private String subscriptionNoUrl;

    /**
     * Rows in display order: type row, banner row, title row, then news rows; shared by every
     * request step and by the adapter.
     */
    private List<IListShowData> dataList = new ArrayList<>();
    /**
     * Type beans in the same order as the type row, so a click position indexes straight into it.
     */
    private List<SubscriptionNoTypeBean> typeList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription_no, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View view, @Nullable Bundle saveInstanceState) {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (recyclerView != null) {

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised first so the request asks for the next page; onError rolls it
        // back if that page fails.
        pageNo++;
        getNewsArray();
    }

    /**
     * @Function: 获取最新动态,首先获取频道栏目，成功后再依此获取类型，Banner，最新动态
     */
    @Override
    public void onRefresh() {
        // Clearing first keeps rows from piling up on repeated refreshes; pageNo returns to 0 so
        // the title row is added again.
        dataList.clear();
        typeList.clear();
        subscriptionNoTypeList.clear();
        pageNo = 0;
        getChannels();
    }

    private void getChannels() {
        NetUtils.getNetAdapter().getChannelArray(getOwnerName(), channelUrl, new AbsListNetCallback<FocusColumn>(ListTypeUtils.FocusColums()) {
            boolean canComplete = true;

            @Override
            public void onSuc(List<FocusColumn> focusColumns) {
                if (ListUtils.isListValued(focusColumns)) {
                    // URLs from an earlier refresh are cleared, so a column missing from this
                    // reply leaves its URL null.
                    resetUrlTemps();
                    for (FocusColumn focusColumn : focusColumns) {
                        if (focusColumn == null) {
                            continue;
                        }
                        // Type 1 gives the banner URL, type 6 the newest-news URL and type 0 a
                        // type column; other types are ignored, and a repeated 1 or 6 overwrites
                        // the earlier URL.
                        switch (focusColumn.getSubChannelType()) {
                            case 1://轮播图地址
                                bannerUrlTemp = focusColumn.getChannelUrl();
                                break;
                            case 6://最新动态地址
                                newsUrlTemp = focusColumn.getChannelUrl();
                                break;
                            case 0://订阅号类型地址
                                subscriptionNoTypeList.add(focusColumn);
                                break;
                        }
                    }
                    //订阅号类型
                    getSubscriptionNoTypeArray();
                } else {
                    // An empty channel reply only stops the indicators; the cleared dataList is
                    // not pushed to the adapter here.
                    onNetFinish();
                }
            }

            @Override
            public void onError(Throwable throwable, String s) {
                super.onError(throwable, s);
                // A failed channel request also stops the indicators and ends the chain.
                onNetFinish();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

    /**
     * @Function: 订阅号类型
     */
    private void getSubscriptionNoTypeArray() {
        // All type columns become a single type row; the channel id is turned into a string by
        // concatenation.
        if (ListUtils.isListValued(subscriptionNoTypeList)) {
            for (FocusColumn typeColumn : subscriptionNoTypeList) {
                if (typeColumn != null) {
                    SubscriptionNoTypeBean typeBean = new SubscriptionNoTypeBean();
                    typeBean.setChannelId("" + typeColumn.getChannelId());
                    typeBean.setChannelName(typeColumn.getChannelName());
                    typeBean.setChannelUrl(typeColumn.getChannelUrl());
                    typeBean.setChannelImg(typeColumn.getSmallImage());
                    typeList.add(typeBean);
                }
            }
            SubscriptionNoTypeList list = new SubscriptionNoTypeList();
            list.setWxList(typeList);
            list.setViewType(NewListAdapter.VIEWTYPE_SUBSCRIPTION_NO_TYPE);
            dataList.add(list);
        }
        // The banner request goes ahead even when there are no type columns, and its URL is null
        // if no type 1 column came back.
        getBannerArray(bannerUrlTemp);
    }

    /**
     * @param url:轮播图地址
     * @Function: 获取首页轮播图数组
     */
    private void getBannerArray(String url) {
        NetUtils.getNetAdapter().getNewsArray(getOwnerName(), url,
                new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem(), 1) {
                    @Override
                    public void onSuc(List<NewsItem> list) {
                        if (ListUtils.isListValued(list)) {
                            HomeListItem items = new HomeListItem();
                            items.setNewsItemList(list);
                            items.setViewType(NewListAdapter.VIEWTYPE_BANNER);
                            // Only a non-empty banner list adds a row.
                            dataList.add(items);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Rows gathered so far are shown before the news page is requested. The
                        // news call uses its own endpoint and does not use newsUrlTemp.
                        initData();
                        getNewsArray();
                    }
                });
    }

    /**
     * @Function: 获取最新动态数组
     */
    private void getNewsArray() {
        // Requests 10 items per page for the zero-based pageNo. A page that a refresh has reset
        // pageNo past is dropped, and a next page that fails is asked for again by the next load
        // more.
        final int page = pageNo;
        NetUtils.getNetAdapter().getSubscriptionNewsList(getOwnerName(), page, 10, new AbsNetCallBack<SubscriptionNoNewsList>(SubscriptionNoNewsList.class) {

            @Override
            public void onSuc(SubscriptionNoNewsList result) {
                if (result != null && page == pageNo) {
                    if (ListUtils.isListValued(result.getContent())) {
                        // pageAll is updated only when a page has content, so an empty page keeps
                        // the previous total.
                        pageAll = result.getTotalPages();
                        // The title row is added only with the first page, so it sits once above
                        // all news rows.
                        if (pageNo == 0) {
                            Titles titles = new Titles();
                            titles.setViewType(NewListAdapter.VIEWTYPE_SUBSCRIPTION_NO_TITLE);
                            titles.setTitle("最新动态");
                            titles.setShowTopDivider(1);
                            dataList.add(titles);
                        }
                        for (int i = 0; i < result.getContent().size(); i++) {
                            // Each news item is tagged with the news view type before it is
                            // appended.
                            result.getContent().get(i).setViewType(NewListAdapter.VIEWTYPE_NEWS);
                            dataList.add(result.getContent().get(i));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                if (page > 0 && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The indicators are stopped and load more is re-evaluated before the adapter is
                // refreshed with the rows gathered so far.
                onNetFinish();
                initData();
            }
        });
    }

    /**
     * @Function: 列表item汇总
     */
    private void initData() {
        // The first call creates the adapter over dataList and registers the type-click listener;
        // later calls pass the same list again.
        if (adapter == null) {
            adapter = new NewListAdapter(getContext(), dataList);
            recyclerView.setAdapter(adapter);
            adapter.setSubscriptionNoTypeClickListener(this);
        } else {
            adapter.setData(dataList);
        }
    }

    private void resetUrlTemps() {
        bannerUrlTemp = null;
        newsUrlTemp = null;
        subscriptionNoUrl = null;
    }

    private synchronized void onNetFinish() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.loadMoreComplete();
        }

        // Load more stays enabled only while a later page exists; with pageAll 3, pageNo 1 gives 2
        // < 3, so it stays on, while pageNo 2 gives 3 < 3, so it goes off.
        refreshLayout.setLoadMoreEnabled(pageNo + 1 < pageAll);
    }

    @Override
    public void OnHomeSubscriptionNoTypeClick(int position) {
        if (ListUtils.isListValued(typeList)) {
            // A position beyond typeList is ignored rather than indexed.
            if (typeList.size() > position) {
                SubscriptionNoTypeBean bean = typeList.get(position);
                if (bean != null) {
                    Intent intent = new Intent(getContext(), MoreSubscriptionNoActivity.class);
                    // The channel id is passed as a string extra under "subscription_no_type_ID".
                    intent.putExtra("subscription_no_type_ID", bean.getChannelId());
                    startActivity(intent);
                }
            }
        }
    }

    @OnClick(R.id.input_key)
    protected void OnClick(View view) {
        // Only the search field is bound to this handler, so its case is the one that acts.
        switch (view.getId()) {
            case R.id.input_key:
                Intent intent = new Intent(getContext(), SearchSubscriptionNoNewsActivity.class);
                startActivity(intent);
                break;
        }
    }
}
