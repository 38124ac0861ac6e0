/*
 * Shows at most nine image tiles in a list. Tapping any tile opens PictureExternalPreviewActivity
 * with every image in the data, and the preview starts at the tapped index.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.ImageUr;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.adapter.holder.HomePicHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePicAdapter extends BaseHolderAbsAdapter<ImageUr, HomePicHolder> {
    public HomePicAdapter(Context context, List<ImageUr> data) {
        super(context, data);
    }

    @Override
    public HomePicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_anchor_pic_item, parent, false);
        return new HomePicHolder(context, view);
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine, so twelve images show as nine tiles and three show as three.
        return data.size() > 9 ? 9 : data.size();
    }

    @Override
    public void onBindViewHolder(HomePicHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 预览全部图片
                List<LocalMedia> images = new ArrayList<>();
                // The preview list is built from the whole data list, not only the nine visible
                // tiles, so the user can page past the ninth image. Each path is
                // ServerSetting.url(...) followed by the item's image url.
                for (ImageUr imageUr : data) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(ServerSetting.url("http://file.media.example/") + imageUr.getImageUrl());
                    images.add(localMedia);
                }
                Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("previewSelectList", (Serializable) images);
                // The tile position also serves as the preview start index. This works because
                // tiles 0 to 8 are the first nine entries of the full list.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }
}
