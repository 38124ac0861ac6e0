package com.tornerex.zitong.ui.fragment;

import com.tornerex.zitong.base.BaseFragment;

/**
 * A page of a column pager: it knows its column's address, its place in the pager, and whether
 * the page that holds the pager is showing.
 */
public abstract class ColumnBaseFragment extends BaseFragment {
    protected String channelUrl;
    protected int indexInViewPager;
    protected boolean parentShowing = true;

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setIndexInViewPager(int indexInViewPager) {
        this.indexInViewPager = indexInViewPager;
    }

    public void setParentShowing(boolean parentShowing) {
        this.parentShowing = parentShowing;
    }
}
