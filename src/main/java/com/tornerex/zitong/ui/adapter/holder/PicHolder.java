/*
 * Shows one ImageUr picture in a cell. It loads the image through GlideUtil, or shows a default
 * drawable when the item has no image URL.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.ImageUr;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class PicHolder extends BaseRecylerHolder<ImageUr> {
    @BindView(R.id.item_pic_pic)
    public CustomEXImageView img;

    public PicHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ImageUr item) {
        // A null or empty image URL shows the default icon, so a recycled cell never keeps the
        // previous picture.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // The item's URL is appended to the string that ServerSetting.url returns.
            GlideUtil.loadImgWith11Def(context, ServerSetting.url("http://file.example/") + item.getImageUrl(), img);
        } else {
            img.setImageResource(R.mipmap.icon_def_16_9_s);
        }
    }

}
