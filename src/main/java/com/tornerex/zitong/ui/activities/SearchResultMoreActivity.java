/*
 * Shows a paged list of search results for a keyword passed in the launching intent, fetched with
 * the network adapter's keywordOptionSearchFulltext. A pull-down refresh sets index to 0 and runs
 * search with option 0. A pull-up raises index and runs searchForPage with option 1. search passes
 * a result on only when at least one of its four lists has entries, while searchForPage passes on
 * any non-null result; both hand it to setSearchData and stop the active spinner through
 * onNetFinish. setSearchData flattens the lists into one mixed row list, replacing the rows on
 * page 0 and appending them on later pages.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SearchResult;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.SearchResultAdapter;
import com.tornerex.zitong.ui.util.RBaseItemDecoration;
import com.tornerex.zitong.ui.utils.KeyBoardUtils;
import com.tornerex.zitong.ui.utils.TitleUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultMoreActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, OnItemInternalClick {

    @BindView(R.id.can_content_view)
    protected RecyclerView search_result_list;
    @BindView(R.id.layout_result)
    protected LinearLayout result_ll;
    @BindView(R.id.search_refresh)
    protected CanRefreshLayout refreshLayout;
    @BindView(R.id.search_result_no_result)
    protected CustomFontTextView no_result;

    private SearchResultAdapter searchResultAdapter;
    private LinearLayoutManager searchResultManager;
    /**
     * Zero-based page number: set to 0 on refresh and raised by one before each load-more request
     * (lowered again when that request fails); setSearchData reads it to decide between replacing
     * and appending rows.
     */
    private int index = 0;
    /**
     * Page size sent as "count" with every request; setSearchData decides whether more pages exist
     * by comparing the news list with a literal 10, so changing count alone leaves that check at
     * 10.
     */
    private int count = 10;
    /**
     * Intent extra read in onCreate; if the extra is absent, getStringExtra returns null and
     * searchKey becomes null, replacing the empty default.
     */
    public static final String SEARCH_KEY = "search_key";
    private String searchKey = "";
    public static final int REQUEST_CODE = 0, RESULT_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this);
        searchKey = getIntent().getStringExtra(SEARCH_KEY);
        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        searchResultManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        search_result_list.setLayoutManager(searchResultManager);
        search_result_list.addItemDecoration(new RBaseItemDecoration(0));
        search_result_list.setItemAnimator(new DefaultItemAnimator());
        // Starts a refresh right away, so the first page is requested without the user pulling
        // down.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initInject() {
        // initView uses the fields bound here, so these two calls must run before it.
        setContentView(R.layout.activity_search_result_more);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        index = 0;
        // A short earlier page may have disabled pull-up in setSearchData, so a new first page
        // turns it back on.
        refreshLayout.setLoadMoreEnabled(true);
        search(searchKey);
    }

    @Override
    public void onLoadMore() {
        // While page 0 is reloading, or before any page is listed, the pull-up is ended at once so
        // index does not move ahead of the list being rebuilt or missing.
        if (refreshLayout.isRefreshing() || searchResultAdapter == null) {
            refreshLayout.loadMoreComplete();
            return;
        }
        ++index;
        searchForPage(searchKey);
    }

    /**
     * 搜索
     */
    private void search(final String key) {
        KeyBoardUtils.closeKeyboard(this);
        ArrayMap<String, Object> maps = new ArrayMap<String, Object>();
        maps.put("keyword", key);
        maps.put("siteNumber", "405");
        // index is always 0 here because onRefresh resets it just before calling search.
        maps.put("index",index);
        maps.put("option",0);
        maps.put("count", count);
        NetUtils.getNetAdapter().keywordOptionSearchFulltext(getOwnerName(), maps, new AbsNetCallBack<SearchResult>(SearchResult.class) {
            @Override
            public void onSuc(SearchResult result) {
                // Rows are shown only if at least one of the anchor, live, news or special lists
                // has entries; otherwise, on page 0, the no-result text takes the place of the
                // refresh layout.
                if (result != null && (ListUtils.isListValued(result.getAnchorList())
                        || ListUtils.isListValued(result.getLiveList())
                        || ListUtils.isListValued(result.getNewsList())
                        || ListUtils.isListValued(result.getSpecialList()))) {
                    JLog.e("=====search==" + result.toString());
                    no_result.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    result_ll.setVisibility(View.VISIBLE);
                    setSearchData(result);
                } else if (index == 0) {
                    result_ll.setVisibility(View.VISIBLE);
                    no_result.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable exception, String msg) {
                // index stays 0 on failure, so the next pull-down asks for the first page again.
                super.onError(exception, msg);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // onNetFinish completes whichever spinner, refresh or load-more, is still running.
                onNetFinish();

            }
        });
    }

    /**
     * 含有分页的搜索
     */
    private void searchForPage(String key) {
        KeyBoardUtils.closeKeyboard(this);
        ArrayMap<String, Object> maps = new ArrayMap<String, Object>();
        maps.put("keyword", key);
        maps.put("siteNumber", "405");
        maps.put("index",index );
        maps.put("option",1);
        maps.put("count", count);
        NetUtils.getNetAdapter().keywordOptionSearchFulltext(getOwnerName(), maps, new AbsNetCallBack<SearchResult>(SearchResult.class) {
            @Override
            public void onSuc(SearchResult result) {
                // Any non-null page is accepted even when all its lists are empty; setSearchData
                // then appends no rows and, because the news list is empty, turns pull-up off.
                if (result != null) {
                    JLog.e("=====search==" + result.toString());
                    result_ll.setVisibility(View.VISIBLE);
                    setSearchData(result);
                } else {
                    // A null page hides the whole list, including rows that earlier pages had
                    // already loaded.
                    no_result.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable exception, String msg) {
                super.onError(exception, msg);
                // The failed page is asked again by the next load-more.
                --index;
            }

            @Override
            public void onEnd() {
                super.onEnd();
                onNetFinish();

            }
        });
    }

    /**
     * 完成刷新和加载
     */
    private synchronized void onNetFinish() {
        // Each indicator is completed only if it is active, so one method serves both request
        // paths.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.loadMoreComplete();
        }
    }

    /**
     * Row order is: the first anchor item, the first live item, up to three topics, then every
     * news item. For example, 5 anchors, no live items, 4 topics and 10 news give 14 rows: an
     * anchor with hasMore true, topics 0 to 2 with only the third marked last, and 10 news rows;
     * pull-up stays enabled.
     */
    private void setSearchData(SearchResult result) {
        List<NewsItem> newsItems = result.getNewsList();
        List liveItems = result.getLiveList();
        List<AFileItem> aFileItems = result.getAnchorList();
        List<TopicItem> topicItems = result.getSpecialList();
        List searchTypes = new ArrayList<>();

        if (ListUtils.isListValued(aFileItems)) {
            AFileItem aFileItem = aFileItems.get(0);
            // Only the first item of the list becomes a row; hasMore tells the row whether the
            // list had further entries to reach through a "more" control.
            if (aFileItems.size() > 1) {
                aFileItem.setHasMore(true);
            } else {
                aFileItem.setHasMore(false);
            }
            searchTypes.add(aFileItem);
        }
        if (ListUtils.isListValued(liveItems)) {
            LiveItem liveItem = (LiveItem) liveItems.get(0);
            if (liveItems.size() > 1) {
                liveItem.setHasMore(true);
            } else {
                liveItem.setHasMore(false);
            }
            searchTypes.add(liveItems.get(0));
        }

        if (ListUtils.isListValued(topicItems)) {
            if (topicItems.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    TopicItem topicItem = topicItems.get(i);
                    if (i == 2) {
                        topicItem.setLastItem(true);
                    } else {
                        topicItem.setLastItem(false);
                    }
                    searchTypes.add(topicItem);
                }
            } else {
                // Lists of three or fewer topics are added as they are, without setting the
                // last-item flag.
                searchTypes.addAll(topicItems);
            }

        }
        if (ListUtils.isListValued(newsItems)) {
            // Ten or more news items count as a full page, so another page may exist; fewer means
            // the end was reached and pull-up is turned off.
            if (newsItems.size() >= 10) {
                refreshLayout.setLoadMoreEnabled(true);
            } else {
                refreshLayout.setLoadMoreEnabled(false);
            }
            searchTypes.addAll(newsItems);
        } else {
            refreshLayout.setLoadMoreEnabled(false);
        }
        // On a later page searchResultAdapter is non-null, because onLoadMore returns early while
        // it is null.
        if (index == 0) {
            if (searchResultAdapter == null) {
                searchResultAdapter = new SearchResultAdapter(this, searchTypes);
                searchResultAdapter.setOnItemInternalClick(this);
                search_result_list.setAdapter(searchResultAdapter);
            } else {
                searchResultAdapter.setData(searchTypes);
            }
        } else {
            // This is the row count before the append; for example, with 14 rows, position 13 is
            // notified, so the row that used to be last is bound again.
            int oldLastPos = searchResultAdapter.getItemCount();
            searchResultAdapter.addDatas(searchTypes);
            if (oldLastPos > 0) {
                searchResultAdapter.notifyItemChanged(oldLastPos - 1);
            }

        }
    }

    @Override
    public void onItemInternalClick(View parent, View itemView, int position) {
        Intent intent = new Intent(this, MoreSearchActivity.class);
        int type = 0;
        // rl_more gives type 2, tv_live_tag_more gives type 3 and tv_tag_more gives type 4; a
        // click on any other view id sends type 0.
        switch (itemView.getId()) {
            case R.id.rl_more:
                type = 2;
                break;
            case R.id.tv_tag_more:
                type = 4;
                break;
            case R.id.tv_live_tag_more:
                type = 3;
                break;
        }
        intent.putExtra("ex_data", searchKey);
        intent.putExtra("ex_type", type);
        startActivity(intent);
    }
}
