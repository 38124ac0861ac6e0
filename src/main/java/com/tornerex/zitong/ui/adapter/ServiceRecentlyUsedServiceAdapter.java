/*
 * Shows services as rows with an icon and a name, and reports a tap on a row to an optional
 * listener with that row's bean. setData supplies the list and refreshes the view. getItemCount
 * reports zero unless ListUtils.isListValued accepts the list, so an adapter whose data was never
 * set shows nothing. The context used for image loading is captured in onCreateViewHolder, which
 * RecyclerView always calls before binding a new holder.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.ServiceDataBean;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.List;

public class ServiceRecentlyUsedServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    private List<ServiceDataBean> dataList;
    private OnServiceItemClickListener serviceItemClickListener;

    public interface OnServiceItemClickListener{
        void onServiceItemClick(ServiceDataBean serviceData);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No constructor sets the context, so it is taken from the parent here for the GlideUtil
        // call in onBindViewHolder.
        ctx = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        return new RecentlyServiceViewHolder(view);
    }

    public void setData(List<ServiceDataBean> dataList) {
        // A null argument keeps the previous list but still refreshes the view.
        if (dataList != null) {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so that the click callback below reports the bean bound at this position.
        final ServiceDataBean info = dataList.get(position);
        RecentlyServiceViewHolder serviceHolder = (RecentlyServiceViewHolder) holder;
        GlideUtil.getGlid(ctx,info.getCommIcon()).into(serviceHolder.serviceIcon);
        serviceHolder.serviceName.setText(info.getCommName());
        // A new listener is attached on every bind, replacing the one from an earlier use of a
        // recycled row. The listener field is read at click time, so a listener set later also
        // works for existing rows.
        serviceHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (serviceItemClickListener!=null){
                    serviceItemClickListener.onServiceItemClick(info);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        if (ListUtils.isListValued(dataList)) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    public void setServiceItemClickListener(OnServiceItemClickListener serviceItemClickListener) {
        this.serviceItemClickListener = serviceItemClickListener;
    }

    /**
     * Views are looked up once per inflated row and reused on every bind.
     */
    static class RecentlyServiceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        CustomFontTextView serviceName;
        ImageView serviceIcon;

        public RecentlyServiceViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.service_layout);
            serviceName = view.findViewById(R.id.service_name);
            serviceIcon = view.findViewById(R.id.service_icon);
        }
    }
}
