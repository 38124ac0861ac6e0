/*
 * Pages a ViewPager whose tabs come from a list of FocusColumn. For each page it creates an
 * ApplyFragment or a ShareFragment, chosen by the column's channel type. Each fragment receives
 * its channel URL, its page index and marker arguments, and is recorded under a weak reference so
 * getFragmentByPos can find it later without keeping it alive. getItemPosition always answers
 * POSITION_NONE, so setData makes the pager drop and rebuild every page. setIs_mine must be called
 * before pages are created, because the flag is read only inside getItem.
 */
package com.tornerex.zitong.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.ui.fragment.ApplyFragment;
import com.tornerex.zitong.ui.fragment.ColumnBaseFragment;
import com.tornerex.zitong.ui.fragment.ShareFragment;
import com.tornerex.zitong.ui.fragment.TvFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class PlateFormPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * In value these match the channel type strings "0" to "4" tested in getItem.
     */
    public static final int TYPE_APPLY = 0;
    public static final int TYPE_REWARD = 1;
    public static final int TYPE_SHARE = 2;
    public static  final int TYPE_REPORT = 3;
    public static final int TYPE_HUDONG = 4;
    private List<FocusColumn> list;
    private boolean is_mine;
    private FocusColumn anchor;
    private FocusColumn specail;
    private TvFragment tv;
    /**
     * Maps page position to a weak fragment reference and is filled by getItem; an entry stays
     * until the same position is created again.
     */
    private SparseArray<WeakReference<ColumnBaseFragment>> fragmentWeaks;

    public boolean isIs_mine() {
        return is_mine;
    }

    public void setIs_mine(boolean is_mine) {
        this.is_mine = is_mine;
    }

    private int topHeight;

    public PlateFormPagerAdapter(FragmentManager fm,List<FocusColumn> list) {
        super(fm);
        this.list = list;
        fragmentWeaks = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        ColumnBaseFragment fragment;
        // Channel types are compared as strings, and is_mine goes into the arguments only when
        // true. Types "0" and "3" give an ApplyFragment, with "3" adding the "my" marker. Types
        // "1", "2" and "4" give a ShareFragment with "reward", no marker and "hudong"
        // respectively.
        switch (list.get(position).getChannelType()){
            case "0":
                Bundle bundle0 = new Bundle();
                if (is_mine) {
                    bundle0.putBoolean("is_mine",is_mine);
                }

                fragment = new ApplyFragment();
                fragment.setArguments(bundle0);
                break;
            case "1":
                Bundle bundle1 = new Bundle();
                bundle1.putString("reward", "reward");
                if (is_mine) {
                    bundle1.putBoolean("is_mine",is_mine);
                }
                fragment = new ShareFragment();
                fragment.setArguments(bundle1);
                break;
            case "2":
                Bundle bundle2 = new Bundle();
                if (is_mine) {
                    bundle2.putBoolean("is_mine",is_mine);
                }
                fragment = new ShareFragment();
                fragment.setArguments(bundle2);
                break;
            case "3":
                Bundle bundle3 = new Bundle();
                bundle3.putString("my", "my");
                if (is_mine) {
                    bundle3.putBoolean("is_mine",is_mine);
                }
                fragment = new ApplyFragment();
                fragment.setArguments(bundle3);
                break;
            case "4":
                Bundle bundle4 = new Bundle();
                bundle4.putString("hudong", "hudong");
                if (is_mine) {
                    bundle4.putBoolean("is_mine",is_mine);
                }
                fragment = new ShareFragment();
                fragment.setArguments(bundle4);
                break;
            default:
                // An unknown type gets a plain ApplyFragment with no arguments at all, not even
                // is_mine.
                fragment = new ApplyFragment();
                break;
        }
        fragment.setChannelUrl(list.get(position).getChannelUrl());
        fragment.setIndexInViewPager(position);
        // A later getItem for the same position replaces this entry, so lookups return the newest
        // fragment.
        fragmentWeaks.put(position,new WeakReference<ColumnBaseFragment>(fragment));

        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getChannelName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes FragmentStatePagerAdapter destroy and
        // recreate all pages on notifyDataSetChanged, instead of reusing pages whose column may
        // have changed.
        return POSITION_NONE;
    }

    public void setData(List<FocusColumn> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     *   返回已经创建的ViewPager的position的fragment
     *
     * @param position
     * @return
     */
    public ColumnBaseFragment getFragmentByPos(int position){
        // Null when the page was never created or its fragment has already been garbage collected.
        WeakReference<ColumnBaseFragment> weak = fragmentWeaks.get(position);
        if(weak!=null){
            return weak.get();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * A linear search that returns the first page with that channel type, or -1 when there is none
     * or the list is empty; for example, types ["0","2","2"] and "2" give 1.
     */
    public int getPosCurrentPage(String channelType) {
        if (getCount() == 0) {
            return -1;
        }
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getChannelType().equals(channelType)) {
                return i;
            }

        }
        return -1;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }
}
