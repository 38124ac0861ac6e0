/*
 * Turns a list of FocusColumn channels into the pages of a ViewPager. handleColumn first drops
 * columns whose channel type is not supported. getItem then builds one ColumnBaseFragment subclass
 * per position, chosen by comparing the column's string channel type with the int constants below.
 * Each new fragment is recorded under a weak reference, so getFragmentByPos can reach a live page
 * without keeping it alive. setData swaps the list, and getItemPosition makes every page rebuild
 * afterwards.
 */
package com.tornerex.zitong.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.ui.fragment.ColumnBaseFragment;
import com.tornerex.zitong.ui.fragment.CommonFragment;
import com.tornerex.zitong.ui.fragment.CountryFragment;
import com.tornerex.zitong.ui.fragment.GovStuffFragment;
import com.tornerex.zitong.ui.fragment.GreatestFragment;
import com.tornerex.zitong.ui.fragment.HighRiseFragment;
import com.tornerex.zitong.ui.fragment.LiveFragment;
import com.tornerex.zitong.ui.fragment.NewCultureTravelFragment;
import com.tornerex.zitong.ui.fragment.NewsListFragment;
import com.tornerex.zitong.ui.fragment.SpecialFragment;
import com.tornerex.zitong.ui.fragment.SubscriptionNoFragment;
import com.tornerex.zitong.ui.fragment.TvFragment;
import com.tornerex.zitong.ui.fragment.WebFragment;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 新闻 频道 Fragment适配器
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * 公共类型
     */
    public static final int TYPE_COMMON = 7;
    /**
     * 直播
     */
    public static final int TYPE_LIVE = 4;

    /**
     * These constants are compared with FocusColumn.getChannelType() as strings, as in TYPE_SIFT +
     * "", so a column typed "1" maps to TYPE_SIFT and "816" maps to TYPE_LIVE_MIANYANG.
     */
    public static final int TYPE_SIFT = 1;//最新
    public static final int TYPE_NEW_SIFT = 104;
    public static final int TYPE_NEWS = 2;//新闻
    public static final int TYPE_BTV = 3;//广电
    public static final int TYPE_LIVE_MIANYANG = 816;
    /**
     * 其他类型
     */
    public static final int TYPE_HIGH_RISE = 0;
    public static final int TYPE_ACT = 11;
    public static final int TYPE_SPECIAL = 12;//专题
    public static final int TYPE_CITY = 13;
    public static final int TYPE_COUNTRY = 14;
    public static final int TYPE_CULTURE = 15;//文化旅游
    // 部门
    public static final int TYPE_DEPARTMENT = 22;//订阅
    private int topHeight;
    private TvFragment tv;
    private List<FocusColumn> list;

    /**
     * Keyed by pager position, so a later getItem for the same position overwrites the entry. The
     * references are weak, so fragments that FragmentStatePagerAdapter has destroyed can be
     * collected.
     */
    private SparseArray<WeakReference<ColumnBaseFragment>> fragmentWeaks;

    public HomePagerAdapter(FragmentManager fm, List<FocusColumn> list) {
        super(fm);
        this.list = list;
        fragmentWeaks = new SparseArray<>();
    }

    /**
     * Filters the given list in place and returns that same list object. When
     * ListUtils.isListValued rejects the input, it is returned untouched. TYPE_CULTURE is not
     * among the kept cases, so columns of that type are removed here.
     */
    public static List<FocusColumn> handleColumn(List<FocusColumn> data) {
        if (ListUtils.isListValued(data)) {
            for (int i = 0; i < data.size(); i++) {
                // 只保留支持的频道类型，其余移除
                switch (data.get(i).getChannelType()) {
                    // int constant + "" is a compile-time constant expression, so it is legal as a
                    // string case label.
                    case TYPE_HIGH_RISE + "":
                    case TYPE_SIFT + "":
                    case TYPE_NEW_SIFT + "":
                    case TYPE_DEPARTMENT + "":
                    case TYPE_NEWS + "":
                    case TYPE_BTV + "":
                    case TYPE_LIVE + "":
                    case TYPE_SPECIAL + "":
                    case TYPE_CITY + "":
                    case TYPE_COUNTRY + "":
                    case TYPE_COMMON + "":
                    case TYPE_ACT + "":
                    case TYPE_LIVE_MIANYANG + "":
                        break;
                    default:
                        // The removal shifts the next element into index i, so i is stepped back
                        // before the loop's i++. For types ["2","99","3"], "99" is removed at i=1,
                        // i becomes 0, and the loop then checks "3" at index 1.
                        data.remove(i);
                        i--;
                }
            }
        }
        return data;
    }

    @Override
    public Fragment getItem(int position) {
        ColumnBaseFragment fragment;
        // A string switch throws NullPointerException if getChannelType() returns null.
        switch (list.get(position).getChannelType()) {
            case TYPE_HIGH_RISE + "":
                fragment = new HighRiseFragment();
                break;

            case TYPE_SIFT + "":
                //最新
                fragment = new GreatestFragment();
                break;

            case TYPE_NEW_SIFT + "":
                fragment = new NewCultureTravelFragment();
                break;
            case TYPE_DEPARTMENT + "":
                //订阅
                fragment = new SubscriptionNoFragment();
                break;
            case TYPE_NEWS + "":
                //新闻
                fragment = new NewsListFragment();
                break;

            case TYPE_BTV + "":
                //广电
                fragment = new TvFragment();
                break;
            case TYPE_LIVE + "":
                //直播
                fragment = new LiveFragment();
                break;
            case TYPE_CULTURE + "":
                // 文化旅游
                fragment = new NewCultureTravelFragment();
                break;

            case TYPE_SPECIAL + "":
                //专题
                fragment = new SpecialFragment();
                fragment.setTag(list.get(position).getChannelName());
                break;
            case TYPE_CITY + "":
                // GovStuffFragment and CountryFragment receive the column id as the "channelId"
                // string argument. The other fragment types get no arguments bundle here.
                Bundle b = new Bundle();
                b.putString("channelId", String.valueOf(list.get(position).getChannelId()));
                fragment = new GovStuffFragment();
                fragment.setArguments(b);
                break;
            case TYPE_COUNTRY + "":
                Bundle b1 = new Bundle();
                b1.putString("channelId", String.valueOf(list.get(position).getChannelId()));
                fragment = new CountryFragment();
                fragment.setTag(list.get(position).getChannelName());
                fragment.setArguments(b1);
                break;
            case TYPE_COMMON + "":
                fragment = new CommonFragment();
                fragment.setTag(list.get(position).getChannelName());
                break;

            case TYPE_ACT + "":
                //活动
                fragment = new CommonFragment();
                fragment.setAct(true);
                fragment.setTag(list.get(position).getChannelName());
                break;
            case TYPE_LIVE_MIANYANG + "":
                fragment = new WebFragment();
                break;

            // Any type that has no case of its own gets a plain CommonFragment.
            default:
                //其它
                fragment = new CommonFragment();
                break;
        }
        // These steps apply to the fragment from every branch. setIndexInViewPager stores the same
        // position that is used as the key in fragmentWeaks.
        fragment.setChannelUrl(list.get(position).getChannelUrl());
        fragment.setIndexInViewPager(position);
        fragmentWeaks.put(position, new WeakReference<ColumnBaseFragment>(fragment));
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

    public void setData(List<FocusColumn> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ColumnBaseFragment getFragmentByPos(int pos) {
        WeakReference<ColumnBaseFragment> weakReference = fragmentWeaks.get(pos);
        // Returns null if the page at that position was never created or its fragment has already
        // been collected.
        return weakReference == null ? null : weakReference.get();
    }

    /**
     * Returns the first index whose channel type equals linkType, or -1. With types ["1","2","2"]
     * and linkType "2", the result is 1. A null linkType never matches and gives -1.
     */
    public int getPosCurrentPage(String linkType) {
        if (getCount() == 0) return -1;
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getChannelType().equals(linkType)) {
                return i;
            }
        }
        return -1;
    }

    public void setTopHeight(int i) {
        topHeight = i;
    }

    /**
     * 某些情况下 去除缓存 当data变化时需要刷新viewpager和indicator
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every existing fragment is gone. So after setData's
        // notifyDataSetChanged, each page, visible ones included, is recreated through getItem.
        return POSITION_NONE;
    }
}
