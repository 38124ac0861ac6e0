package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.TextViewExpandableAnimation;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.ADynamicsItem;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.ArrayList;

/**
 * One dynamic of the anchors' circle: avatar, name, time, text, and its video or pictures (one
 * large, four in a two by two grid whose third column stays empty, any other count in a grid of
 * three), with up-vote and comment counts. A picture tap goes to the image click listener with
 * the pictures; play, delete (shown on the anchor's own dynamics) and more go to the internal
 * click. The item mode puts the "主播圈" head on the first row and more under the last.
 */
public class AnchorCircleHolder extends BaseAnchorHolder<ADynamicsItem> {
    @BindView(R.id.item_anchor_home_dynamics_img)
    protected ImageView img;
    @BindView(R.id.item_anchor_dynamics_home_name)
    protected CustomFontTextView name;
    @BindView(R.id.item_anchor_dynamics_home_time)
    protected CustomFontTextView time;
    @BindView(R.id.item_anchor_dynamics_home_page_intro)
    protected TextViewExpandableAnimation intro;
    @BindView(R.id.item_anchor_dynamic_home_pic)
    protected RecyclerView pic_list;
    @BindView(R.id.item_anchor_home_dynamics_video_rl)
    protected ViewGroup video_rl;
    @BindView(R.id.item_anchor_home_dynamics_video_coverImg)
    protected ImageView coverImage;
    @BindView(R.id.item_anchor_home_dynamic_divider)
    protected View divider;
    @BindView(R.id.item_anchor_home_dynamics_video_play)
    protected ImageView play;
    @BindView(R.id.item_achor_single_temp)
    protected View singleTemp;
    @BindView(R.id.item_anchor_dynamics_home_page_ll_four)
    protected ViewGroup four_ll;
    @BindView(R.id.item_anchor_dynamics_home_page_img1)
    protected CustomEXImageView img1;
    @BindView(R.id.item_anchor_dynamics_home_page_img2)
    protected CustomEXImageView img2;
    @BindView(R.id.item_anchor_dynamics_home_page_img3)
    protected CustomEXImageView img3;
    @BindView(R.id.item_anchor_dynamics_home_page_img4)
    protected CustomEXImageView img4;
    @BindView(R.id.item_anchor_dynamics_home_page_img5)
    protected CustomEXImageView img5;
    @BindView(R.id.item_anchor_dynamics_home_page_img6)
    protected CustomEXImageView img6;
    @BindView(R.id.item_anchor_dynamics_home_page_rl)
    protected ViewGroup rl_type;
    @BindView(R.id.item_anchor_home_delete)
    protected View deleteBtn;
    @BindView(R.id.layout_title)
    protected View headView;
    @BindView(R.id.iv_item_anchor_title)
    protected ImageView ivHeadView;
    @BindView(R.id.tv_item_anchor_title_name)
    protected CustomFontTextView tvHeadText;
    @BindView(R.id.tv_anchor_dynamics_home_page_more)
    protected CustomFontTextView tvMore;
    @BindView(R.id.tv_anchor_up)
    protected CustomFontTextView tvUp;
    @BindView(R.id.tv_anchor_comment)
    protected CustomFontTextView tvComment;
    @BindView(R.id.v_bottom_line)
    protected View vBottomLine;
    @BindView(R.id.item_anchor_dynamics_home_page_comment)
    protected LinearLayout llComment;

    private final ArrayList<LocalMedia> medias = new ArrayList<>();

    public AnchorCircleHolder(Context context, View itemView) {
        super(context, itemView);
        ivHeadView.setVisibility(View.GONE);
        tvHeadText.setText(R.string.anchor_circle);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doInternalClick(v);
            }
        });
        pic_list.setLayoutManager(new GridLayoutManager(context, 3));
        pic_list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new CustomEXImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picHeight(parent)));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                GlideUtil.loadImgWith11Def(AnchorCircleHolder.this.context, medias.get(position).getPath(), (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preview(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return medias.size();
            }
        });
    }

    private static int picHeight(ViewGroup parent) {
        return parent.getResources().getDimensionPixelSize(R.dimen.anchor_circle_pic);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ADynamicsItem data) {
        GlideUtil.getCircleGlid(context, data.getAnchorAvatar(), true).into(img);
        name.setText(data.getAnchorName());
        time.setText(data.getTime());
        intro.setText(data.getContent());
        tvUp.setText(String.valueOf(data.getUpCount()));
        tvComment.setText(String.valueOf(data.getCommentCount()));
        deleteBtn.setVisibility(TextUtils.equals(anchorId, data.getAnchorId()) ? View.VISIBLE : View.GONE);
        medias.clear();
        if (data.getImages() != null) {
            for (String path : data.getImages()) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                medias.add(media);
            }
        }
        boolean video = !TextUtils.isEmpty(data.getVideoUrl());
        video_rl.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            GlideUtil.loadImgLarge169Def(context, data.getVideoImage(), coverImage);
        }
        int count = video ? 0 : medias.size();
        rl_type.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        singleTemp.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        four_ll.setVisibility(count == 4 ? View.VISIBLE : View.GONE);
        pic_list.setVisibility(count > 1 && count != 4 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            GlideUtil.loadImgLarge169Def(context, medias.get(0).getPath(), (ImageView) itemView.findViewById(R.id.item_anchor_home_single));
        } else if (count == 4) {
            CustomEXImageView[] four = {img1, img2, img4, img5};
            for (int i = 0; i < four.length; i++) {
                GlideUtil.loadImgWith11Def(context, medias.get(i).getPath(), four[i]);
            }
        } else {
            pic_list.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setItemMode(int mode) {
        boolean first = mode == ITEMMODE_FIRST || mode == ITEMMODE_SINGLE;
        boolean last = mode == ITEMMODE_LAST || mode == ITEMMODE_SINGLE;
        headView.setVisibility(first ? View.VISIBLE : View.GONE);
        tvMore.setVisibility(last ? View.VISIBLE : View.GONE);
        vBottomLine.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    /** The video cover plays like the play button; the single picture opens its preview. */
    @OnClick({R.id.item_anchor_home_dynamics_video_coverImg, R.id.item_anchor_home_single})
    public void onlyImgClick(View view) {
        if (view == coverImage) {
            playClick(view);
        } else {
            preview(0);
        }
    }

    @OnClick(R.id.item_anchor_home_dynamics_video_play)
    public void playClick(View view) {
        doInternalClick(view);
    }

    /** Pictures of the two by two grid: img1, img2 over img4, img5. */
    @OnClick({R.id.item_anchor_dynamics_home_page_img1, R.id.item_anchor_dynamics_home_page_img2,
            R.id.item_anchor_dynamics_home_page_img4, R.id.item_anchor_dynamics_home_page_img5})
    public void imgClick(View view) {
        preview(view == img1 ? 0 : view == img2 ? 1 : view == img4 ? 2 : 3);
    }

    @OnClick(R.id.item_anchor_home_delete)
    public void delectClick(View view) {
        doInternalClick(view);
    }

    private void preview(int index) {
        if (listener != null) {
            listener.onClick(String.valueOf(index), medias);
        }
    }
}
