package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.NewsListAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A news channel (新闻): the channel's news in pages from its url, shown through NewsListAdapter.
 * Pull refresh loads the first page again; load more adds the next page and stops at the last.
 * Subclasses ask their own request in {@link #request} and show its answer with
 * {@link #showPage} and {@link #pageEnd}.
 */
public class NewsListFragment extends ColumnBaseFragment implements CanRefreshLayout.OnRefreshListener,
        CanRefreshLayout.OnLoadMoreListener {
    protected CanRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected final List<IListShowData> items = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private int pageNo;
    private int pageAll;
    private boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_culture_travel, container, false);
    }

    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.common_refresh);
        recyclerView = view.findViewById(R.id.can_content_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("页面", "首页"));
        pairs.add(new Pair<>("栏目", tag));
        adapter = createAdapter(pairs);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(false);
        refreshLayout.autoRefresh();
    }

    /** The adapter over {@link #items}; pairs are the rows' tracking dimensions. */
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Pair<String, String>> pairs) {
        NewsListAdapter newsAdapter = new NewsListAdapter(getContext(), items);
        newsAdapter.setFragment(this);
        newsAdapter.setPairs(pairs);
        return newsAdapter;
    }

    @Override
    public void onRefresh() {
        if (isLoading) {
            return;
        }
        pageNo = 0;
        isLoading = true;
        request(0);
    }

    @Override
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        request(pageNo);
    }

    /** Asks for one page of the channel's news. */
    protected void request(final int page) {
        NetUtils.getNetAdapter().getNewsPage(getOwnerName(), channelUrl, page, new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem()) {
            @Override
            public void onSuc(List<NewsItem> list) {
                showPage(page, list, getPageResponse().getData().getPageAll());
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                showFailed(page);
            }

            @Override
            public void onEnd() {
                pageEnd();
            }
        });
    }

    /** Shows a page: the first page takes the place of what was shown, a later one follows it. */
    protected void showPage(int page, List<? extends IListShowData> list, int pageAll) {
        this.pageAll = pageAll;
        if (page == 0) {
            items.clear();
        }
        items.addAll(list);
        pageNo = page + 1;
        adapter.notifyDataSetChanged();
    }

    /** A page failed or came empty: an empty first page empties the channel, a later one changes nothing. */
    protected void showFailed(int page) {
        if (page == 0) {
            items.clear();
            pageAll = 0;
            adapter.notifyDataSetChanged();
        }
    }

    /** A request ended: the spinners stop, and load more stays on while pages remain. */
    protected void pageEnd() {
        isLoading = false;
        refreshLayout.refreshComplete();
        refreshLayout.loadMoreComplete();
        refreshLayout.setLoadMoreEnabled(pageNo < pageAll);
    }
}
