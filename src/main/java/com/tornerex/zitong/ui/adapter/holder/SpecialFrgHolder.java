/*
 * Shows one NewsItem as a title and an image in a RecyclerView list and reports taps on the whole
 * row to the adapter's internal-click listener. setData keeps the item so that onClick can attach
 * it to itemView as a tag before forwarding the adapter position.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class SpecialFrgHolder extends BaseRecylerHolder<NewsItem> implements View.OnClickListener {

    @BindView(R.id.tv_item_special)
    protected  CustomFontTextView title;

    @BindView(R.id.iv_item_special)
    protected CustomEXImageView img;

    private NewsItem mNewsItem;

    public SpecialFrgHolder(Context context, View itemView) {
        super(context, itemView);
        // The whole row is the click target, so onClick receives itemView.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(NewsItem data) {
        mNewsItem = data;
        // A null or empty title is replaced by an empty string before setText.
        title.setText(TextUtils.isEmpty(data.getNewsTitle())?"":data.getNewsTitle());
        // Without an image URL no load starts and img shows the default image, not the last one.
        if (!TextUtils.isEmpty(data.getNewsImage()))
            GlideUtil.getGlideWithMid169DefNoFit(context,data.getNewsImage()).into(img);
        else
            img.setImageResource(R.mipmap.icon_def_16_9_s);
    }

    @Override
    public void onClick(View v) {
        if (internalClick!=null){
            // The item is placed on itemView under adapter_item_data_key so the listener can read
            // it from the view it receives. Before the first setData this tag is null.
            itemView.setTag(R.id.adapter_item_data_key,mNewsItem);
            internalClick.onItemInternalClick(itemView,v,getAdapterPosition());
        }
    }
}
