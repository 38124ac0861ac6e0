/*
 * Shows two 16:9 images from a NewSpecialAreaBean. A tap on either surrounding layout opens
 * CommonCultureActivity with the matching page address and column title. setData stores the bean
 * that itemClick later reads, so it must run before any tap.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewSpecialAreaBean;
import com.tornerex.zitong.ui.activities.CommonCultureActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class NewSpecialAreaHolder extends BaseAbsHolder<NewSpecialAreaBean> {

    @BindView(R.id.secretary_img)
    protected CustomEXImageView secretaryImg;
    @BindView(R.id.county_magistrate_img)
    protected CustomEXImageView countyMagistrateImg;

    private NewSpecialAreaBean areaBean;

    /**
     *  是否静音 默认静音
     */
    public boolean isMute = true;

    public NewSpecialAreaHolder(Context context, View itemView) {
        super(context, itemView);
    }


    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        this.isMute = mute;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NewSpecialAreaBean data) {
        this.areaBean = data;
        // Both images load through the same GlideUtil center-crop request, one for each view.
        GlideUtil.getGlideWithSmall169DefCenterCrop(context, areaBean.getSecretaryImg()).into(secretaryImg);
        GlideUtil.getGlideWithSmall169DefCenterCrop(context, areaBean.getCountyMagistrateImg()).into(countyMagistrateImg);
    }

    /**
     * The click is set on the layouts, not on the image views. The secretary layout passes
     * getSecretaryUrl with the title 书记专栏, and the county layout passes getCountyMagistrateUrl
     * with 县长专栏, both under the extras ex_url and ex_title.
     */
    @OnClick({R.id.secretary_layout, R.id.county_magistrate_layout})
    public void itemClick(View view) {
        Intent intent = new Intent(context, CommonCultureActivity.class);
        if (view.getId() == R.id.secretary_layout) {
            intent.putExtra("ex_url", areaBean.getSecretaryUrl());
            intent.putExtra("ex_title", "书记专栏");
        } else if (view.getId() == R.id.county_magistrate_layout){
            intent.putExtra("ex_url", areaBean.getCountyMagistrateUrl());
            intent.putExtra("ex_title", "县长专栏");
        }
        context.startActivity(intent);
    }
}
