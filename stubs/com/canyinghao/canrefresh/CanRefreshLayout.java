/*
 * This stub only switches the header and footer between VISIBLE and GONE and moves the content by
 * half the drag. The CanRefresh library drives its header and footer views through its CanRefresh
 * callbacks and animates them, which this stub never does.
 */
package com.canyinghao.canrefresh;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the CanRefresh library's CanRefreshLayout: a pull-to-refresh and load-more
 * container around one content view (the child with id can_content_view, else the first child;
 * children with ids can_refresh_header and can_refresh_footer, if any, show while refreshing and
 * while loading). Pulling the content down from its top starts a refresh; pulling it up from its
 * end, or scrolling a RecyclerView content to its end, starts loading more. A refresh lasts from
 * its start (a pull or {@link #autoRefresh()}) until {@link #refreshComplete()}, a load until
 * {@link #loadMoreComplete()}; neither starts again while it lasts, nor while it is disabled.
 */
public class CanRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final float PULL_TO_START_DP = 60;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;

    private View content;
    private View header;
    private View footer;
    private RecyclerView watchedList;

    private final int touchSlop;
    private final float pullToStart;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int pull;

    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullToStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PULL_TO_START_DP,
                context.getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh as a pull would (if enabled and none is on): calls onRefresh. */
    public void autoRefresh() {
        if (!refreshEnabled || refreshing) {
            return;
        }
        refreshing = true;
        show(header, true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        show(header, false);
    }

    public void loadMoreComplete() {
        loading = false;
        show(footer, false);
    }

    private void startLoadMore() {
        if (!loadMoreEnabled || loading) {
            return;
        }
        loading = true;
        show(footer, true);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        String name = idName(child);
        if ("can_refresh_header".equals(name)) {
            header = child;
            place(child, Gravity.TOP);
        } else if ("can_refresh_footer".equals(name)) {
            footer = child;
            place(child, Gravity.BOTTOM);
        } else if (content == null
                || "can_content_view".equals(name) && !"can_content_view".equals(idName(content))) {
            content = child;
            watch(child);
        }
    }

    private void watch(View child) {
        if (watchedList != null) {
            watchedList.removeOnScrollListener(endWatcher);
            watchedList = null;
        }
        if (child instanceof RecyclerView) {
            watchedList = (RecyclerView) child;
            watchedList.addOnScrollListener(endWatcher);
        }
    }

    private void place(View child, int gravity) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.gravity = gravity;
        child.setLayoutParams(lp);
        child.setVisibility(GONE);
    }

    private static void show(View part, boolean visible) {
        if (part != null) {
            part.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private String idName(View view) {
        if (view.getId() == NO_ID) {
            return null;
        }
        try {
            return getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullOf(ev.getY() - downY);
                break;
            default:
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullOf(dy);
                }
                if (pull != 0 && content != null) {
                    content.setTranslationY(pull > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) / 2 >= pullToStart;
                if (far && pull > 0 && dy > 0) {
                    autoRefresh();
                } else if (far && pull < 0 && dy < 0) {
                    startLoadMore();
                }
                pull = 0;
                return true;
            default:
                return true;
        }
    }

    /** Which pull a move of dy pixels from the touch-down starts, if any (see {@link #pull}). */
    private int pullOf(float dy) {
        if (dy > touchSlop && refreshEnabled && !refreshing
                && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && loadMoreEnabled && !loading
                && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }
}
