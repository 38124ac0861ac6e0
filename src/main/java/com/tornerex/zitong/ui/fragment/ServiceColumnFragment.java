/*
 * Shows one service type's services as a four-column grid built in code, with no layout file. The
 * owner must call setServiceList before the view is created, since onCreateView hands the list to
 * the adapter once. The listener and index only have to be set before the first tap, when they are
 * read. A tap opens the service through openService, the same static helper the recently used row
 * of ServiceFragment calls, and then reports the service with this page's index.
 */
package com.tornerex.zitong.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.ServiceDataBean;
import com.tornerex.zitong.ui.activities.TYFOH5Activity;
import com.tornerex.zitong.ui.adapter.ServiceRecentlyUsedServiceAdapter;

import java.util.List;

/**
 * One page of the service pager: a grid of the services of one type. Tapping a service opens its
 * page and tells the listener that it was used.
 */
public class ServiceColumnFragment extends BaseFragment implements ServiceRecentlyUsedServiceAdapter.OnServiceItemClickListener {
    /**
     * Column count of the grid; with 10 services the grid has three rows, the last holding two.
     */
    private static final int COLUMNS = 4;

    /**
     * Told after a service on this page has been opened; ServiceFragment uses it to move the
     * service to the front of its recently used row.
     */
    public interface OnServiceUsedListener {
        void onServiceUsed(int indexInViewPager, ServiceDataBean serviceData);
    }

    private List<ServiceDataBean> serviceList;
    private OnServiceUsedListener serviceUsedListener;
    private int indexInViewPager;

    /** Opens the service's page in the app's web page. */
    public static void openService(Context context, ServiceDataBean serviceData) {
        // The page address goes in the "ex_url" extra, taken as is from the service's commH5Url.
        context.startActivity(new Intent(context, TYFOH5Activity.class).putExtra("ex_url", serviceData.getCommH5Url()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        ServiceRecentlyUsedServiceAdapter adapter = new ServiceRecentlyUsedServiceAdapter();
        adapter.setServiceItemClickListener(this);
        // A setServiceList after this point only changes the field; the adapter keeps the list it
        // got here.
        adapter.setData(serviceList);
        grid.setAdapter(adapter);
        return grid;
    }

    @Override
    public void onServiceItemClick(ServiceDataBean serviceData) {
        // Opens the page first, then reports, so the listener's row updates while the web page
        // comes up.
        openService(getActivity(), serviceData);
        // indexInViewPager tells the listener which page the tap came from; it stays 0 unless
        // setIndexInViewPager was called.
        serviceUsedListener.onServiceUsed(indexInViewPager, serviceData);
    }

    /**
     * Must come before onCreateView, the only place the list is read.
     */
    public void setServiceList(List<ServiceDataBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setServiceUsedListener(OnServiceUsedListener serviceUsedListener) {
        this.serviceUsedListener = serviceUsedListener;
    }

    public void setIndexInViewPager(int indexInViewPager) {
        this.indexInViewPager = indexInViewPager;
    }
}
