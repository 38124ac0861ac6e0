/*
 * Shows one SubscriptionNoBean as a name and a round avatar and hands row taps to the adapter's
 * OnSubscriptionNoClickListener. setData stores the bean that onClick later passes on, and
 * onDestory detaches the row's click listener.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.ui.adapter.SubscriptionNoAdapter;
import com.tornerex.zitong.ui.utils.GlideCircleTransform;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class SubscriptionNoListHolder extends BaseAbsHolder<SubscriptionNoBean> implements View.OnClickListener {

    @BindView(R.id.subscription_no_name)
    protected CustomFontTextView name;
    @BindView(R.id.subscription_no_img)
    protected ImageView img;

    private GlideCircleTransform circleTransform;

    private SubscriptionNoAdapter.OnSubscriptionNoClickListener subscriptionNoClickListener;

    private SubscriptionNoBean item;

    /**
     * Set only by the four-argument constructor; with the other constructor it stays 0.
     */
    private int type = 0;

    public SubscriptionNoListHolder(Context context, View itemView, int type, SubscriptionNoAdapter.OnSubscriptionNoClickListener subscriptionNoClickListener) {
        super(context, itemView);
        // Both constructors make the whole row the click target, so onClick gets itemView.
        itemView.setOnClickListener(this);
        this.type = type;
        this.subscriptionNoClickListener = subscriptionNoClickListener;

    }

    public SubscriptionNoListHolder(Context context, View itemView, SubscriptionNoAdapter.OnSubscriptionNoClickListener subscriptionNoClickListener) {
        super(context, itemView);
        itemView.setOnClickListener(this);
        this.subscriptionNoClickListener = subscriptionNoClickListener;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(SubscriptionNoBean data) {
        item = data;
        // A new GlideCircleTransform is created on each bind and applied to the circle request
        // below.
        circleTransform = new GlideCircleTransform(context);
        name.setText(data.getWxName());
        // DiskCacheStrategy.NONE keeps the avatar out of Glide's disk cache, so a bitmap that is
        // no longer in memory is downloaded again on a later bind.
        GlideUtil.getCircleGlid(context,data.getWxImage(),true)
                 .diskCacheStrategy(DiskCacheStrategy.NONE)
                 .transform(circleTransform)
                 .into(img);

    }

    @Override
    public void setItemMode(int pos) {
        super.setItemMode(pos);


    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (itemView != null){
            itemView.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // item is null before the first setData. A tap at that point only shows a short error
        // toast and nothing is forwarded.
        if (item == null) {
            Toast.makeText(context,"数据错误",Toast.LENGTH_SHORT).show();
            return;
        }
        // With a null listener the tap does nothing.
        if (subscriptionNoClickListener != null) subscriptionNoClickListener.OnSubscriptionNoClick(item);
    }
}
