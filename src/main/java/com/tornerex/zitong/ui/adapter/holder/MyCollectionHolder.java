/*
 * Shows one saved item in a collection list. setData fills the title, view count, time and label
 * from an FCollect, lays the row out with or without a 16:9 thumbnail and picks a media badge. A
 * tap anywhere on the row goes to the inherited internalClick listener together with the item set
 * last.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.DateUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FCollect;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.UIUtils;

public class MyCollectionHolder extends BaseRecylerHolder<FCollect> implements View.OnClickListener {

    @BindView(R.id.item_tv_title)
    protected CustomFontTextView tvTitle;
    @BindView(R.id.item_tv_time)
    protected CustomFontTextView tvTime;
    @BindView(R.id.item_tv_type)
    protected CustomFontTextView tvType;
    @BindView(R.id.item_iv_img)
    protected CustomEXImageView ivImg;

    @BindView(R.id.item_news_type)
    protected ImageView news_type;//新闻类型

    @BindView(R.id.item_video_play_length)
    protected CustomFontTextView play_length;//播放时长

    @BindView(R.id.item_iv_img_layout)
    protected RelativeLayout item_iv_img_layout;//图片布局
    @BindView(R.id.newes_detail_click_count)
    protected CustomFontTextView clickcount; //点击量

    private FCollect mFCollect;

    /**
     * The whole row is the click target, and onClick reads mFCollect, so a click before the first
     * setData passes a null item.
     */
    public MyCollectionHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(FCollect item) {
        this.mFCollect = item;
        clickcount.setText(UIUtils.getReadingNumber(item.getViews()));
        tvTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // The time is shown only when the raw time string is non-empty, and the text displayed
        // comes from DateUtils formatting the item's date rather than from that string.
        tvTime.setText(TextUtils.isEmpty(item.getTime()) ? "" : DateUtils.formatDate(DateUtils.getDataDate(item), ""));
        tvType.setText(TextUtils.isEmpty(item.getLable()) ? "" : item.getLable());

        tvType.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getImg())) {
            GlideUtil.loadImgSmall169Def(context, item.getImg(), ivImg);
            item_iv_img_layout.setVisibility(View.VISIBLE);
            // setLines fixes both the minimum and the maximum at three lines beside a thumbnail.
            // The else branch must reset the minimum to 0 as well as cap at two, because a
            // recycled row may still carry the three-line minimum.
            tvTitle.setLines(3);
        } else {

            ivImg.setImageResource(R.mipmap.icon_def_16_9_s);
            item_iv_img_layout.setVisibility(View.GONE);
            tvTitle.setMinLines(0);
            tvTitle.setMaxLines(2);
        }

        // dataType 2 shows the voice badge and 3 the play badge; any other value, such as 1, hides
        // the badge so that a recycled row does not keep an old one.
        if (item.getDataType() == 2) {
            news_type.setImageResource(R.mipmap.icon_home_voice);
            news_type.setVisibility(View.VISIBLE);
        } else if (item.getDataType() == 3) {
            news_type.setImageResource(R.mipmap.icon_home_play);
            news_type.setVisibility(View.VISIBLE);
        } else
            news_type.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        if (internalClick != null) {
            // The item rides on itemView as a tag under adapter_item_data_key, because the
            // callback receives only views and the adapter position.
            itemView.setTag(R.id.adapter_item_data_key, mFCollect);
            internalClick.onItemInternalClick(itemView, v, getAdapterPosition());
        }
    }
}
