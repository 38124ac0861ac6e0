/*
 * Shows the head of a topic detail list: the title always, and the image only when the item has an
 * image address, loaded as a large 16:9 picture.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * The head row of a topic detail list: the topic's image and title.
 */
public class TopicDetailTopHolder extends BaseAbsHolder<IListShowData> {
    private CustomEXImageView img;
    private CustomFontTextView title;

    public TopicDetailTopHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.item_top_detail_top_img);
        title = itemView.findViewById(R.id.item_top_detail_top_title);
    }

    @Override
    public void setData(IListShowData data) {
        title.setText(data.getDataTitle());
        // With no image address, nothing is loaded or reset, so the image view keeps whatever it
        // showed before, including a picture from an earlier bind.
        if (!TextUtils.isEmpty(data.getDataImg())) {
            GlideUtil.getGlideWithLarge169Def(context, data.getDataImg()).into(img);
        }
    }
}
