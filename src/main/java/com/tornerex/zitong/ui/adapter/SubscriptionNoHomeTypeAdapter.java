/*
 * Shows channel types as a grid or list of image-and-title cells built on BaseAbstractAdapter,
 * which holds the rows. getView reuses a recycled row when one is offered, then fills in the
 * channel name and image from the bean at that position. Taps on a cell report its position to the
 * stored listener.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ruihang.generalibrary.ui.adapter.BaseAbstractAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SubscriptionNoTypeBean;
import com.tornerex.zitong.ui.adapter.holder.SubscriptionNoHomeTypeListHolder;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionNoHomeTypeAdapter extends BaseAbstractAdapter<SubscriptionNoTypeBean> {

    private Context context;
    private OnHomeSubscriptionNoTypeClickListener listener;

    private List<SubscriptionNoTypeBean> dataList = new ArrayList<>();

    public SubscriptionNoHomeTypeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor stores the listener. getView inflates and loads images with the
     * stored context.
     */
    public SubscriptionNoHomeTypeAdapter(Context context, List<SubscriptionNoTypeBean> datas,OnHomeSubscriptionNoTypeClickListener listener) {
        super(context, datas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int i) {
        // There is one row layout, so every recycled view matches the holder cast in getView.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SubscriptionNoHomeTypeListHolder holder;
        // A new row gets a new holder. A recycled row reuses the holder read back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subscription_no_home_type, parent, false);
            holder = new SubscriptionNoHomeTypeListHolder(convertView);
        } else {
            holder = (SubscriptionNoHomeTypeListHolder)convertView.getTag();
        }
        // Rows are read from datas, which BaseAbstractAdapter holds and which the second
        // constructor fills.
        SubscriptionNoTypeBean bean = datas.get(position);
        holder.type_title.setText(bean.getChannelName());
        // Both the memory cache and the disk cache are skipped, so each bind loads the channel
        // image again.
        GlideUtil.getGlideWith11DefNoFit(context, bean.getChannelImg())
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.type_img);
        // The listener is set again on every bind, so a recycled cell reports its current position
        // rather than the one it was first built for.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when the context-only constructor was used.
                if (listener != null){
                    listener.OnHomeSubscriptionNoTypeClick(position);
                }
            }
        });
        return convertView;
    }


    @Override
    public int getCount() {
        // The count comes from the base adapter's own list.
        return super.getCount();
    }



    /**
     * Receives the tapped cell's index into the base adapter's rows.
     */
    public interface OnHomeSubscriptionNoTypeClickListener{
        public void OnHomeSubscriptionNoTypeClick(int position);
    }


}
