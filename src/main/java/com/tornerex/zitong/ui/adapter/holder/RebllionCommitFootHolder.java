/*
 * Declares image, delete-icon and duration views for a RebllionCommitHolder row and passes
 * LocalMedia items to the parent's setData.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class RebllionCommitFootHolder extends RebllionCommitHolder {
    @BindView(R.id.item_pic_pic)
    public ImageView img;
    @BindView(R.id.item_pic_del_iv)
    public  ImageView del_iv;
    @BindView(R.id.item_pic_duration_cv)
    public CustomFontTextView duration_cv;

    public RebllionCommitFootHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Adds nothing to the parent's setData; the item is passed through as it is.
     */
    @Override
    public void setData(LocalMedia item) {
        super.setData(item);
    }
}
