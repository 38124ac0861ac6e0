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
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.NewsListAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.util.ListPager;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A news channel (新闻): the channel's news in pages from its url, shown through NewsListAdapter.
 * Pull refresh loads the first page again; load more adds the next page and stops at the last.
 * Subclasses ask their own request in {@link #request} and show its answer through {@link #pager}.
 */
public class NewsListFragment extends ColumnBaseFragment {
    protected CanRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected final List<IListShowData> items = new ArrayList<>();
    protected final ListPager<IListShowData> pager = new ListPager<IListShowData>(items) {
        @Override
        protected void request(int page) {
            NewsListFragment.this.request(page);
        }
    };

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
        RecyclerView.Adapter<?> adapter = createAdapter(pairs);
        recyclerView.setAdapter(adapter);
        pager.attach(refreshLayout, adapter);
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

    /** Asks for one page of the channel's news. */
    protected void request(int page) {
        NetUtils.getNetAdapter().getNewsPage(getOwnerName(), channelUrl, page, pager.callback(ListTypeUtils.NewsItem(), page));
    }
}
