/*
 * Builds the service tab: a horizontal row of recently used services, and a pager of
 * ServiceColumnFragment pages under sliding tabs. The pager starts with an empty type list; when
 * getServiceData answers, its type list replaces it and the tabs are redrawn. This fragment is
 * passed to ServicePagerAdapter as the used listener, so a tap in any page's grid comes back to
 * onServiceUsed and moves that service to the front of the recent row. A tap in the recent row
 * only opens the service and does not reorder it.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.ServiceBean;
import com.tornerex.zitong.beans.ServiceDataBean;
import com.tornerex.zitong.beans.ServiceVo;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.ServicePagerAdapter;
import com.tornerex.zitong.ui.adapter.ServiceRecentlyUsedServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The service tab: the services used lately in a row on top (latest first), and under them one
 * page per service type, loaded from the server.
 */
public class ServiceFragment extends BaseFragment implements ServiceColumnFragment.OnServiceUsedListener,
        ServiceRecentlyUsedServiceAdapter.OnServiceItemClickListener {
    /**
     * Held only in memory for the fragment's life, latest first, with each service at most once as
     * far as equals tells services apart.
     */
    private final List<ServiceDataBean> recentlyUsed = new ArrayList<>();
    private ServiceRecentlyUsedServiceAdapter recentlyAdapter;
    private ServicePagerAdapter pagerAdapter;
    /**
     * Wraps the recent row; made visible once a service is first used.
     */
    private View recentlyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        recentlyLayout = view.findViewById(R.id.service_recently_layout);
        RecyclerView recently = view.findViewById(R.id.service_recently);
        recently.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recentlyAdapter = new ServiceRecentlyUsedServiceAdapter();
        recentlyAdapter.setServiceItemClickListener(this);
        recently.setAdapter(recentlyAdapter);
        final ViewPager pager = view.findViewById(R.id.service_pager);
        // Starts with an empty list so the pager and tabs can be bound before any data arrives.
        pagerAdapter = new ServicePagerAdapter(getChildFragmentManager(), new ArrayList<ServiceBean>(), this);
        pager.setAdapter(pagerAdapter);
        final SlidingTabLayout tabs = view.findViewById(R.id.service_tabs);
        tabs.setViewPager(pager);
        NetUtils.getNetAdapter().getServiceData(getOwnerName(), null, new AbsNetCallBack<ServiceVo>(ServiceVo.class) {
            @Override
            public void onSuc(ServiceVo serviceVo) {
                // A null type list leaves the empty pager and tabs as they are.
                if (serviceVo.getServiceTypeList() != null) {
                    pagerAdapter.setServiceTypeList(serviceVo.getServiceTypeList());
                    // The tab strip does not follow the adapter on its own, so it is told to
                    // rebuild its tabs after the list changes.
                    tabs.notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    @Override
    public void onServiceUsed(int indexInViewPager, ServiceDataBean serviceData) {
        // Removing first keeps one entry per service: with [B, A, C] and A used again, the list
        // becomes [A, B, C]. remove goes by equals, so whether two beans count as the same depends
        // on ServiceDataBean.
        recentlyUsed.remove(serviceData);
        recentlyUsed.add(0, serviceData);
        // The same list object is passed each time, after it has been changed in place.
        recentlyAdapter.setData(recentlyUsed);
        recentlyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceItemClick(ServiceDataBean serviceData) {
        // Only opens the page; the service is already in the row, so it is not moved.
        ServiceColumnFragment.openService(getActivity(), serviceData);
    }
}
