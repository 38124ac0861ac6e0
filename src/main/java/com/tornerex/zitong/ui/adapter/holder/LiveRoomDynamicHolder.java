/*
 * Binds a live-room dynamic and opens its pictures. ButterKnife binds the views once in
 * initInject. setData shows the time and text and lays out the images either as one large picture
 * or as a grid of up to nine cells in three rows. The click methods map a tapped view to an index
 * in the stored image list for preview. images is the state the layout and the preview share, so a
 * tap previews the pictures of the last bind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FLiveDy;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A dynamic of a live room: its time and text, then one picture (with a play button when it has a
 * video) or a grid of up to nine. A tapped picture opens the preview of all of them on it; a tap
 * on play goes to the internal click.
 */
public class LiveRoomDynamicHolder extends BaseRecylerHolder<FLiveDy> {
    @BindView(R.id.item_live_room_time)
    protected CustomFontTextView time;
    @BindView(R.id.item_live_room_content)
    protected CustomFontTextView content;
    @BindView(R.id.item_live_room_dv_top)
    protected View up;
    @BindView(R.id.item_live_room_divider)
    protected View top;
    @BindView(R.id.item_live_room_dv_bottom)
    protected View bottom;
    @BindView(R.id.item_live_room_imgs_list)
    protected ViewGroup imgListLay;
    @BindView(R.id.item_live_room_imgs)
    protected ViewGroup imgLay;
    @BindView(R.id.item_live_room_imgs1)
    protected ViewGroup imgLay1;
    @BindView(R.id.item_live_room_imgs2)
    protected ViewGroup imgLay2;
    @BindView(R.id.item_live_room_play)
    protected ImageView playBtn;
    @BindView(R.id.item_live_room_img1)
    protected ImageView img1;
    @BindView(R.id.item_live_room_img2)
    protected ImageView img2;
    @BindView(R.id.item_live_room_img3)
    protected ImageView img3;
    @BindView(R.id.item_live_room_img4)
    protected ImageView img4;
    @BindView(R.id.item_live_room_img5)
    protected ImageView img5;
    @BindView(R.id.item_live_room_img6)
    protected ImageView img6;
    @BindView(R.id.item_live_room_img7)
    protected ImageView img7;
    @BindView(R.id.item_live_room_img8)
    protected ImageView img8;
    @BindView(R.id.item_live_room_img9)
    protected ImageView img9;
    @BindView(R.id.iv_item_live_room_single)
    protected ImageView ivSingle;

    /**
     * Starts empty, so a tap before any bind hits preview's size check and does nothing.
     */
    private List<String> images = Collections.emptyList();

    public LiveRoomDynamicHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Cells in reading order, three per row, so a cell's index here is the index of the image it
     * shows.
     */
    private List<ImageView> grid() {
        return Arrays.asList(img1, img2, img3, img4, img5, img6, img7, img8, img9);
    }

    @Override
    public void setData(FLiveDy data) {
        time.setText(data.getPubTime());
        content.setText(data.getContent());
        // A null list is treated as empty, and every picture view then ends hidden.
        images = data.getImages() == null ? Collections.<String>emptyList() : data.getImages();
        // Exactly one image uses the single view, two or more use the grid, and zero uses neither.
        boolean single = images.size() == 1;
        ivSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        // The play button shows only with a single picture and a non-empty video url.
        playBtn.setVisibility(single && !TextUtils.isEmpty(data.getVideoUrl()) ? View.VISIBLE : View.GONE);
        if (single) {
            GlideUtil.loadImgSmall169Def(context, images.get(0), ivSingle);
        }
        imgListLay.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        // Rows open as the count passes 3 and 6. Five images show rows one and two, with cells 0
        // to 4 shown and cells 5 to 8 invisible.
        imgLay1.setVisibility(images.size() > 3 ? View.VISIBLE : View.GONE);
        imgLay2.setVisibility(images.size() > 6 ? View.VISIBLE : View.GONE);
        List<ImageView> grid = grid();
        for (int i = 0; i < grid.size(); i++) {
            // INVISIBLE keeps the empty cells' space, so the shown cells keep their columns.
            // Images past the ninth are not drawn but still go into the preview.
            grid.get(i).setVisibility(images.size() > 1 && i < images.size() ? View.VISIBLE : View.INVISIBLE);
            if (images.size() > 1 && i < images.size()) {
                GlideUtil.loadImgWith11Def(context, images.get(i), grid.get(i));
            }
        }
    }

    @OnClick(R.id.item_live_room_play)
    public void playCLick(View view) {
        doInternalClick(view);
    }

    @OnClick({R.id.item_live_room_img1, R.id.item_live_room_img2, R.id.item_live_room_img3})
    public void imgClick1(View view) {
        preview(grid().indexOf(view));
    }

    @OnClick({R.id.item_live_room_img4, R.id.item_live_room_img5, R.id.item_live_room_img6})
    public void imgClick2(View view) {
        preview(grid().indexOf(view));
    }

    @OnClick({R.id.item_live_room_img7, R.id.item_live_room_img8, R.id.item_live_room_img9, R.id.iv_item_live_room_only})
    public void imgClick3(View view) {
        // A view outside the grid gives indexOf -1, which Math.max turns into 0, the first
        // picture.
        preview(Math.max(0, grid().indexOf(view)));
    }

    @OnClick(R.id.iv_item_live_room_single)
    public void singleClick(View view) {
        preview(0);
    }

    /** Opens the preview of the dynamic's pictures on the one at position. */
    private void preview(int position) {
        // Covers an index past the list, as when there are no images. Every image goes into the
        // preview, whichever one was tapped.
        if (position >= images.size()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String image : images) {
            LocalMedia media = new LocalMedia();
            media.setPath(image);
            medias.add(media);
        }
        Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
        // The type, previewSelectList and position extras are the keys
        // PictureExternalPreviewActivity is started with here, and the list is passed as
        // Serializable.
        intent.putExtra("type", 1);
        intent.putExtra("previewSelectList", (Serializable) medias);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
