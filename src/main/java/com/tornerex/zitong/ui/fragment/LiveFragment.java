package com.tornerex.zitong.ui.fragment;

/**
 * The live channel page of the home pager; its screen comes with the TV and live issue.
 */
public class LiveFragment extends ColumnBaseFragment {
}
