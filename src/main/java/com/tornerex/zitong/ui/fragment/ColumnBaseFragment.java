package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornerex.zitong.base.BaseFragment;

/**
 * A page of a column pager: it knows its column's address, its place in the pager, its column's
 * name (tag, for tracking), whether its column is an activity column, and whether the page that
 * holds the pager is showing. Its views are set up in {@link #initViews} once made; each time the
 * pager shows or leaves it, {@link #onFragmentShow} is told.
 */
public abstract class ColumnBaseFragment extends BaseFragment {
    protected String channelUrl;
    protected int indexInViewPager;
    protected boolean parentShowing = true;
    protected String tag;
    protected boolean isAct;
    private boolean shownOnce;

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setIndexInViewPager(int indexInViewPager) {
        this.indexInViewPager = indexInViewPager;
    }

    public void setParentShowing(boolean parentShowing) {
        this.parentShowing = parentShowing;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAct(boolean act) {
        isAct = act;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        if (getUserVisibleHint()) {
            show(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            show(isVisibleToUser);
        }
    }

    private void show(boolean isShow) {
        onFragmentShow(isShow, isShow && !shownOnce);
        shownOnce |= isShow;
    }

    /** Sets up the views made by onCreateView. */
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * The pager shows this page (isShow) or leaves it; isFirst on its first showing.
     *
     * @return whether the page did something about it
     */
    protected boolean onFragmentShow(boolean isShow, boolean isFirst) {
        return false;
    }
}
