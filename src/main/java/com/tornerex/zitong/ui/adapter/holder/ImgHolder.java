/*
 * Shows a single image in a list row. setData first runs the base class handling, then, for
 * ImageInfo data only, loads the image URL center-cropped into the view and shows it. If the URL
 * is empty, the view is hidden. Data of other types leaves the image view as it was.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.ImageInfo;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class ImgHolder extends BaseRebllionHolder {
    @BindView(R.id.iv_prize)
    protected ImageView iv_prize;

    /**
     * A separate copy of the constructor's context, used when starting the image load.
     */
    Context context;

    public ImgHolder(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IListShowData data, boolean requestInFocus) {
        super.setData(data, requestInFocus);
        // Only ImageInfo changes the image. Any other IListShowData keeps whatever the recycled
        // row showed before.
        if (data instanceof ImageInfo) {
            ImageInfo info = (ImageInfo) data;
            // An empty or null URL hides the view instead of loading, so the row takes no image
            // space.
            if (info == null || TextUtils.isEmpty(info.getImageUrl())) {
                iv_prize.setVisibility(View.GONE);
            } else {
                GlideUtil.getGlideWithLarge169Def(context, info.getImageUrl())
                        .centerCrop().into(iv_prize);
                // Made visible again because a recycled row may have been hidden by an earlier
                // empty URL.
                iv_prize.setVisibility(View.VISIBLE);
            }
        }
    }
}
