/*
 * Supplies the pages of a ViewPager of service categories, with one ServiceColumnFragment for each
 * ServiceBean, titled by that bean's service name. getItem builds a new fragment each time, hands
 * it the category's service list, the shared usage listener and its page index, and records a weak
 * reference to it by position. Because getItemPosition always answers POSITION_NONE,
 * setServiceTypeList and its notifyDataSetChanged make the pager drop and rebuild every page from
 * the new list.
 */
package com.tornerex.zitong.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.tornerex.zitong.beans.ServiceBean;
import com.tornerex.zitong.ui.fragment.ServiceColumnFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class ServicePagerAdapter extends FragmentStatePagerAdapter {
    private ServiceColumnFragment.OnServiceUsedListener listener;
    private List<ServiceBean> serviceTypeList;
    /**
     * Keyed by page position, so a rebuilt page replaces the entry at its index; weak references
     * leave fragments free to be collected once the pager releases them.
     */
    private SparseArray<WeakReference<ServiceColumnFragment>> fragmentWeaks;

    public ServicePagerAdapter(FragmentManager fm, List<ServiceBean> serviceTypeList, ServiceColumnFragment.OnServiceUsedListener listener) {
        super(fm);
        this.listener = listener;
        this.serviceTypeList = serviceTypeList;
        fragmentWeaks = new SparseArray<>();
    }

    public void setServiceTypeList(List<ServiceBean> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public Fragment getItem(int position) {
        ServiceColumnFragment fragment = new ServiceColumnFragment();
        fragment.setServiceList(serviceTypeList.get(position).getServiceData());
        fragment.setServiceUsedListener(listener);
        fragment.setIndexInViewPager(position);
        fragmentWeaks.put(position, new WeakReference<ServiceColumnFragment>(fragment));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return serviceTypeList.get(position).getServiceName();
    }

    @Override
    public int getCount() {
        return serviceTypeList.size();
    }
}
