package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.beans.ImageUr;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.adapter.PicAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the platform's list rows. A report row shows who wrote it and when, its kind, text,
 * address and pictures (four in a two-by-two block, any other number in a grid of up to nine);
 * a tap on the row or on its detail views goes to the adapter's internal click, a tap on a picture
 * opens the preview of all of them. The subclasses' bindings fill the views they have.
 */
public abstract class BaseRebllionHolder extends BaseRecylerHolder<IListShowData> {
    protected CustomEXImageView avatar;
    protected CustomFontTextView userName;
    protected CustomFontTextView time;
    protected CustomFontTextView type;
    protected TextView content;
    protected CustomFontTextView address;
    protected RecyclerView pic_list;
    protected ImageView video_img;
    protected ImageView play;
    protected View singleTemp;
    protected ViewGroup video_rl;
    protected ViewGroup four_ll;
    protected CustomEXImageView img1;
    protected CustomEXImageView img2;
    protected CustomEXImageView img3;
    protected CustomEXImageView img4;
    protected CustomEXImageView img5;
    protected CustomEXImageView img6;

    protected IListShowData data;

    public BaseRebllionHolder(Context context, View itemView) {
        super(context, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInternalClick(v);
            }
        });
    }

    @Override
    public void setData(IListShowData data) {
        setData(data, false);
    }

    @Override
    public void setData(IListShowData data, boolean requestInFocus) {
        this.data = data;
        if (!(data instanceof FRebellion)) {
            return;
        }
        FRebellion item = (FRebellion) data;
        GlideUtil.getCircleGlid(context, item.getUserImg(), true).into(avatar);
        userName.setText(item.getUserName());
        time.setText(item.getCreateTime());
        type.setText(typeName(context, item.getType()));
        content.setText(item.getContent());
        address.setText(item.getAddress());
        address.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
        showPics(context, item.getImages(), pic_list, four_ll, new ImageView[]{img1, img2, img4, img5});
    }

    public void itemClick(View view) {
        doInternalClick(view);
    }

    public void imgClick(View view) {
        if (data instanceof FRebellion) {
            preview(context, ((FRebellion) data).getImages(), indexOfFour(view));
        }
    }

    public void onlyImgClick(View view) {
        if (data instanceof FRebellion) {
            preview(context, ((FRebellion) data).getImages(), 0);
        }
    }

    /** The label of a report kind (a platform column's channelType). */
    public static String typeName(Context context, String type) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.platform_type_values)).indexOf(type);
        return index < 0 ? "" : context.getResources().getStringArray(R.array.platform_type_names)[index];
    }

    /** Shows four pictures in the block of four, any other number in the grid. */
    public static void showPics(Context context, List<ImageUr> pics, RecyclerView picList, ViewGroup fourLl, ImageView[] fours) {
        int count = pics == null ? 0 : pics.size();
        fourLl.setVisibility(count == 4 ? View.VISIBLE : View.GONE);
        picList.setVisibility(count > 0 && count != 4 ? View.VISIBLE : View.GONE);
        if (count == 4) {
            for (int i = 0; i < 4; i++) {
                GlideUtil.loadImgWith11Def(context, ServerSetting.url("http://file.example/") + pics.get(i).getImageUrl(), fours[i]);
            }
        } else if (count > 0) {
            if (picList.getLayoutManager() == null) {
                picList.setLayoutManager(new GridLayoutManager(context, 3));
            }
            picList.setAdapter(new PicAdapter(context, pics));
        }
    }

    /** The place of a picture of the block of four (img1, img2, img4, img5) among the pictures. */
    public static int indexOfFour(View view) {
        int id = view.getId();
        if (id == R.id.item_rebllion_pic_img2 || id == R.id.item_anchor_dynamics_home_page_img2) {
            return 1;
        }
        if (id == R.id.item_rebllion_pic_img4 || id == R.id.item_anchor_dynamics_home_page_img4) {
            return 2;
        }
        if (id == R.id.item_rebllion_pic_img5 || id == R.id.item_anchor_dynamics_home_page_img5) {
            return 3;
        }
        return 0;
    }

    /** Opens the preview of all the pictures on the one at position, as PicAdapter does. */
    public static void preview(Context context, List<ImageUr> pics, int position) {
        if (pics == null || position >= pics.size()) {
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>();
        for (ImageUr img : pics) {
            LocalMedia media = new LocalMedia();
            media.setPath(ServerSetting.url("http://file.example/") + img.getImageUrl());
            selectList.add(media);
        }
        Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("previewSelectList", (Serializable) selectList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
