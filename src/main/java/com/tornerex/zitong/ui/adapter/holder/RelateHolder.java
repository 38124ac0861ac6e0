/*
 * Shows one related NewsItem as a list row. ButterKnife binds the views in initInject, and setData
 * fills in the title, label, thumbnail, media length and a media-type icon. A tap anywhere on the
 * row goes to the base class through doInternalClick.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;

public class RelateHolder extends BaseAbsHolder<NewsItem> implements View.OnClickListener {
    @BindView(R.id.item_relate_img)
    protected CustomEXImageView img;
    @BindView(R.id.item_relate_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_relate_state)
    protected CustomFontTextView state;
    @BindView(R.id.item_relate_time)
    protected CustomFontTextView play_length;
    @BindView(R.id.item_reate_img_media)
    protected ImageView news_type;//2、音频  3、视频

    public RelateHolder(Context context, View itemView) {
        super(context, itemView);
        // The row's root view is the click source, and the holder itself is the listener.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NewsItem data) {
        title.setText(data.getNewsTitle());
        state.setText(data.getLable());
        GlideUtil.loadImgSmall169Def(context,data.getNewsImage() , img);
        // TextUtils.isEmpty treats both null and an empty string as missing, so the length label
        // is hidden in either case; both branches set visibility so a second setData call does not
        // keep the previous item's state.
        if (!TextUtils.isEmpty(data.getNewsMediaLength())) {
            play_length.setVisibility(View.VISIBLE);
            play_length.setText(data.getNewsMediaLength());
        } else {
            play_length.setVisibility(View.GONE);
        }
        // Any type other than 2 or 3, such as 1, hides the icon, and each branch again sets
        // visibility explicitly.
        if (data.getNewsType() == 2) {
            news_type.setImageResource(R.mipmap.icon_home_voice);
            news_type.setVisibility(View.VISIBLE);
        }else if (data.getNewsType() == 3){
            news_type.setImageResource(R.mipmap.icon_home_play);
            news_type.setVisibility(View.VISIBLE);
        } else {
            news_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        doInternalClick(v);
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }
}
