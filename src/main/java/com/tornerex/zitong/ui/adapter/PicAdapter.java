/*
 * Shows up to nine ImageUr pictures as PicHolder rows. Tapping one opens
 * PictureExternalPreviewActivity over the whole set, starting at the tapped position. The preview
 * list is rebuilt from data on each tap, and each path is the server file base joined with the
 * item's image URL.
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
import com.tornerex.zitong.ui.adapter.holder.PicHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseHolderAbsAdapter<ImageUr,PicHolder> {
    public PicAdapter(Context context, List<ImageUr> datas) {
        super(context, datas);
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pic,parent,false);
        PicHolder holder = new PicHolder(context,itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Caps the display at nine: with 12 items only positions 0 to 8 are shown. data must be
        // non-null here.
        if (data.size() > 9) {
            return 9;
        }
        return data.size();
    }

    @Override
    public void onBindViewHolder(PicHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<LocalMedia> selectList = new ArrayList<>();
                // Walks all of data, not only the nine shown, so the preview can page past the
                // ninth picture.
                for (ImageUr img:data) {
                    LocalMedia cmlLocalMedia = new LocalMedia();
                    cmlLocalMedia.setPath(ServerSetting.url("http://file.example/") + img.getImageUrl());
                    selectList.add(cmlLocalMedia);
                }
                Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
                intent.putExtra("type",1);
                // The cast selects putExtra's Serializable overload, which a List-typed value
                // would not match.
                intent.putExtra("previewSelectList", (Serializable) selectList);
                // position is the value captured at this bind, and the listener is replaced on
                // each bind, so it matches the row currently shown.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }
}
