/*
 * Supplies the pages of a ViewPager of short-video channels, with one ShortVideoFragment for each
 * ShortVideoTypeBean, titled by the channel name. getItem creates a new fragment, gives it the
 * channel id of its position and records a weak reference keyed by that position. Because
 * getItemPosition always returns POSITION_NONE, setShortVideoTypeList followed by
 * notifyDataSetChanged rebuilds every page from the new list.
 */
package com.tornerex.zitong.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.tornerex.zitong.beans.ShortVideoTypeBean;
import com.tornerex.zitong.ui.fragment.ShortVideoFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShortVideoPagerAdapter extends FragmentStatePagerAdapter {
    private List<ShortVideoTypeBean> shortVideoTypeList;
    /**
     * Weak references by page position let destroyed fragments be collected; a rebuilt page
     * overwrites its slot.
     */
    private SparseArray<WeakReference<ShortVideoFragment>> fragmentWeaks;

    public ShortVideoPagerAdapter(FragmentManager fm, List<ShortVideoTypeBean> shortVideoTypeList) {
        super(fm);
        this.shortVideoTypeList = shortVideoTypeList;
        fragmentWeaks = new SparseArray<>();
    }

    public void setShortVideoTypeList(List<ShortVideoTypeBean> shortVideoTypeList) {
        this.shortVideoTypeList = shortVideoTypeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public Fragment getItem(int position) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        fragment.setVideoNoteId(this.shortVideoTypeList.get(position).getChannelId());
        fragmentWeaks.put(position, new WeakReference<ShortVideoFragment>(fragment));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return shortVideoTypeList.get(position).getChannelName();
    }

    @Override
    public int getCount() {
        return shortVideoTypeList.size();
    }
}
