package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;

import com.tornerex.zitong.beans.FChannel;
import com.tornerex.zitong.ui.fragment.ColumnBaseFragment;
import com.tornerex.zitong.ui.fragment.TvLivingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Gives a pager one TvLivingFragment per channel, titled with the channel name. getItem passes
 * each fragment its channel's live programme list and index. The fragment is recorded by position
 * through a weak reference, and it is also kept as the most recently built fragment.
 * getItemPosition returns POSITION_NONE, so setData makes the pager reconsider every page.
 */
public class TvAdapter extends FragmentPagerAdapter {
    private ArrayList<FChannel> channels;
    private boolean isParentShowing;

    private SparseArray<WeakReference<ColumnBaseFragment>> fragmentWeaks;
    /**
     * Holds whichever fragment getItem built last, not necessarily the page on screen.
     */
    private TvLivingFragment tvLivingFragment;

    public TvAdapter(FragmentManager fm, Context context, ArrayList<FChannel> channels) {
        super(fm);

        this.channels = channels;
        fragmentWeaks = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        tvLivingFragment = new TvLivingFragment();
        tvLivingFragment.setChannelUrl(channels.get(position).getLiveProgrammeList());
        tvLivingFragment.setIndexInViewPager(position);
        // Keyed by position and overwritten each time that position is built again.
        fragmentWeaks.put(position, new WeakReference<ColumnBaseFragment>(tvLivingFragment));
        return tvLivingFragment;
    }

    public ColumnBaseFragment getFragmentByPos(int position){
        WeakReference<ColumnBaseFragment> weakReference = fragmentWeaks.get(position);
        if (weakReference != null){
            // Returns null if the fragment has been collected.
            return weakReference.get();
        } else {
            // No fragment has been built for this position.
            return null;
        }
    }

    @Override
    public int getCount() {
        // The channel list must not be null. The constructor and setData store it as given.
        return channels.size();
    }

    public void setData(ArrayList<FChannel> channels){
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getChannelName();
    }

    public void setParentShowing(boolean parentShowing) {
        isParentShowing = parentShowing;
    }

    public TvLivingFragment getTvLivingFragment() {
        return tvLivingFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Each page counts as removed on notifyDataSetChanged, so the pager asks again for every
        // position.
        return PagerAdapter.POSITION_NONE;
    }
}
