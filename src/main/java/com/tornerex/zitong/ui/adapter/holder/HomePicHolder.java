package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.ImageUr;
import com.tornerex.zitong.ui.utils.GlideUtil;

/**
 * Shows one image in a 1:1 slot.
 */
public class HomePicHolder extends BaseRecylerHolder<ImageUr> {

    @BindView(R.id.item_pic_pic)
    public ImageView img;

    public HomePicHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ImageUr data) {
        // With an empty URL nothing is loaded and the default image is set, so a recycled view does
        // not keep the image it showed before.
        if (!TextUtils.isEmpty(data.getImageUrl()))
            GlideUtil.loadImgWith11Def(context, data.getImageUrl(), img);
        else
            img.setImageResource(R.mipmap.icon_def_16_9_s);
    }

}
