package com.tornerex.zitong.ui.util;

import android.support.v7.widget.RecyclerView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.http.AbsListNetCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list shown in pages on a CanRefreshLayout, as the layout's refresh and load more listener:
 * refresh asks for page 0 again, load more for the next page, neither while a request is on.
 * Page 0 takes the place of the rows (after the {@link #head} rows), a later page follows them;
 * a failed page 0 leaves only the head rows. When a request ends the spinners stop, and load more
 * stays on while pages remain. The layout and adapter are those of the last {@link #attach}.
 */
public abstract class ListPager<T> implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener {
    private final List<T> items;
    private CanRefreshLayout layout;
    private RecyclerView.Adapter<?> adapter;
    private int pageNo;
    private int pageAll;
    private boolean isLoading;

    public ListPager(List<T> items) {
        this.items = items;
    }

    /** Asks for a page; its answer goes to showPage or showFailed, then to end (as {@link #callback} does). */
    protected abstract void request(int page);

    /** Rows shown above the first page. */
    protected List<? extends T> head() {
        return new ArrayList<>();
    }

    /** Shows the pages on this layout and adapter and listens to the layout. */
    public void attach(CanRefreshLayout layout, RecyclerView.Adapter<?> adapter) {
        this.layout = layout;
        this.adapter = adapter;
        layout.setOnRefreshListener(this);
        layout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        if (!isLoading) {
            pageNo = 0;
            load();
        }
    }

    @Override
    public void onLoadMore() {
        if (!isLoading) {
            load();
        }
    }

    private void load() {
        isLoading = true;
        request(pageNo);
    }

    public boolean hasMore() {
        return pageNo < pageAll;
    }

    public void showPage(int page, List<? extends T> data, int pageAll) {
        if (page == 0) {
            items.clear();
            items.addAll(head());
        }
        items.addAll(data);
        this.pageAll = pageAll;
        pageNo = page + 1;
        adapter.notifyDataSetChanged();
    }

    public void showFailed(int page) {
        if (page == 0) {
            items.clear();
            items.addAll(head());
            pageAll = 0;
            adapter.notifyDataSetChanged();
        }
    }

    public void end() {
        isLoading = false;
        layout.refreshComplete();
        layout.loadMoreComplete();
        layout.setLoadMoreEnabled(hasMore());
    }

    /** A callback for a list page: shows it, or the failure, then ends. */
    public <D extends T> AbsListNetCallback<D> callback(Type itemType, final int page) {
        return new AbsListNetCallback<D>(itemType) {
            @Override
            public void onSuc(List<D> data) {
                showPage(page, data, getPageResponse().getData().getPageAll());
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                showFailed(page);
            }

            @Override
            public void onEnd() {
                end();
            }
        };
    }
}
