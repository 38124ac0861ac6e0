package com.tornerex.zitong.ui.fragment;

/**
 * The TV column page. PlateFormPagerAdapter only keeps a field of this type.
 */
public class TvFragment extends ColumnBaseFragment {
}
