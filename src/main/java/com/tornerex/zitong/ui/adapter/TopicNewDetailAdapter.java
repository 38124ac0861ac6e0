package com.tornerex.zitong.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.beans.TopicSubBean;
import com.tornerex.zitong.ui.fragment.SubTopicNewsListFragment;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Gives a pager one SubTopicNewsListFragment per sub-topic, with tab titles cut down to six
 * characters. getItemPosition returns POSITION_NONE, so setSubTopicList replaces every page. Each
 * fragment built is recorded by position through a weak reference.
 */
public class TopicNewDetailAdapter extends FragmentStatePagerAdapter {

    private List<TopicSubBean> subTopicList;

    /**
     * The references are weak, so fragments the pager drops can still be collected. A slot is
     * overwritten whenever getItem rebuilds that position.
     */
    private SparseArray<WeakReference<SubTopicNewsListFragment>> fragmentWeaks;

    public TopicNewDetailAdapter(FragmentManager fm, List<TopicSubBean> subTopicList) {
        super(fm);
        this.subTopicList = subTopicList;
        fragmentWeaks = new SparseArray<>();
    }

    /**
     * Kept by reference. The full refresh makes the pager re-query count and titles, and rebuild
     * its pages with the new sub-topics.
     */
    public void setSubTopicList(List<TopicSubBean> subTopicList) {
        this.subTopicList = subTopicList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // On every notifyDataSetChanged, each existing page counts as removed and is created
        // again.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        SubTopicNewsListFragment fragment = new SubTopicNewsListFragment();
        fragment.setTopicData(subTopicList.get(position));
        fragment.setIndexInViewPager(position);
        fragmentWeaks.put(position, new WeakReference<SubTopicNewsListFragment>(fragment));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (!TextUtils.isEmpty(subTopicList.get(position).getSubTopicTitle())){
            // A nine-character title shows its first six characters followed by "...". A title of
            // six characters or fewer is shown whole.
            if(subTopicList.get(position).getSubTopicTitle().length() <= 6){
                return subTopicList.get(position).getSubTopicTitle();
            }else{
                return subTopicList.get(position).getSubTopicTitle().substring(0,6) + "...";
            }
        }else{
            // A null or empty title gives an empty tab label.
            return "";
        }

    }

    @Override
    public int getCount() {
        // A list that fails this check gives zero pages.
        if (ListUtils.isListValued(subTopicList)) {
            return subTopicList.size();
        } else {
            return 0;
        }
    }
}
