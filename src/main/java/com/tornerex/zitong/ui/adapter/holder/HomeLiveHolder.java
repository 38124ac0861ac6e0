/*
 * Drives the home page's top live block: one player and up to three thumbnail slots for switching
 * between live streams. setData reads the stored position from the HomeLive data, shows that
 * item's title, highlights its slot and starts playback, delaying it when the player has no width
 * yet. itemClick does the same for a tapped slot and writes the new position back into the data,
 * so a later setData restores that choice. A static mute flag is shared by every instance and
 * follows the player's mute toggle. The lifecycle callbacks pass resume, pause and destroy on to
 * the player, and destroy also drops any pending delayed play.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gridsum.tracker.GridsumWebDissector;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.ui.util.AbsRunnable;
import com.ruihang.generalibrary.ui.util.IAndroidLittleLife;
import com.ruihang.generalibrary.ui.util.ViewUtils;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.ruihang.generalibrary.utils.NetModeUtil;
import com.ruihang.generalibrary.utils.UrlUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.HomeLive;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.fragment.GreatestFragment;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.SampleListener;
import com.tornerex.zitong.ui.widget.BasePlayerView;
import com.shuyu.gsyvideoplayer.listener.INetPromt;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部直播布局
 */
public class HomeLiveHolder extends BaseAbsHolder<HomeLive> implements IAndroidLittleLife {

    /**
     * The constructor uses these bound fields right after super returns, so they must already be
     * bound by then.
     */
    @BindView(R.id.player_main_live_video)
    protected BasePlayerView videoView;
    @BindView(R.id.living_img_video)
    protected CustomEXImageView topImg;
    @BindView(R.id.iv_live_list_item_1)
    protected CustomEXImageView img1;
    @BindView(R.id.iv_live_list_item_2)
    protected CustomEXImageView img2;
    @BindView(R.id.iv_live_list_item_3)
    protected CustomEXImageView img3;
    @BindView(R.id.ll_live_container)
    protected ViewGroup itemContain;
    @BindView(R.id.player_live_home_lay)
    protected ViewGroup videoContain;
    @BindView(R.id.iv_live_list_item_lay_2)
    protected ViewGroup item2;
    @BindView(R.id.iv_live_list_item_lay_3)
    protected ViewGroup item3;

    @BindView(R.id.tv_live_loop_title)
    protected CustomFontTextView title;

    /**
     * Runs the delayed play posted by postPlay; onIDestory clears everything still pending on it.
     */
    private Handler handler;
    /**
     * Holds the URL passed to the most recent play call.
     */
    private String tempUrl;
    /**
     * True between onIResume and the next onIPause, onPrepared or onIDestory; isResuming exposes
     * it.
     */
    private boolean resuming;
    /**
     * The last bound HomeLive; itemClick and setSelect read the live list and the position from
     * it.
     */
    private HomeLive dataTemp;

    /**
     * Thumbnail the player shows before it plays; setSelect loads the selected cover into it when
     * that item has a live URL.
     */
    private ImageView imageView;
    /**
     * Item whose title is shown, set by setShowing; detailClick opens it and OnPlaying reports its
     * live id.
     */
    private LiveItem currentItem;
    private BaseFragment frag;

    /**
     * Static, so it is shared by all holders and starts muted; a new holder and every play call
     * apply the last mute state chosen in any of them.
     */
    private static boolean isMute = true;

    public static boolean isMute() {
        return isMute;
    }

    /**
     * May be null; OnPlaying checks it before calling.
     */
    private OnLivePlayingListener playingListener;

    public HomeLiveHolder(Context context, View itemView, BaseFragment fragment, OnLivePlayingListener playingListener) {
        super(context, itemView);
        this.frag = fragment;
        this.playingListener = playingListener;
        handler = new Handler();
        // Filled in slot order, so the list index equals the tag set on each image; setData looks
        // up the slot with images.get(pos).
        images = new ArrayList<>();
        ViewUtils.resetTo169Size(videoContain);
        imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.icon_def_16_9_l);

        videoView.setThumbImageView(imageView);

        // The mute state is applied here only when muted, but play applies the current flag again
        // on every start.
        if (isMute) videoView.setMute(isMute);
        videoView.setIsTouchWiget(false);
        videoView.setLiving(true);
        // Writes the player's mute toggle back to the static flag, so other holders and later
        // plays pick it up.
        videoView.setMuteChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
                isMute = state;
            }
        });
        videoView.setMKeepScreenOn(false);

        // Tags 0, 1 and 2 are indexes into the live list; itemClick and setSelect read them, so
        // slot order must match list order.
        img1.setTag(R.id.item_news_tag, 0);
        images.add(img1);

        img2.setTag(R.id.item_news_tag, 1);
        images.add(img2);

        img3.setTag(R.id.item_news_tag, 2);
        images.add(img3);

        // Only a GreatestFragment host gets to configure the player.
        if (this.frag != null && this.frag instanceof GreatestFragment) {
            ((GreatestFragment) this.frag).initPlayer(videoView);
        }

        // When the player asks for a network prompt, a GreatestFragment host shows its dialog; any
        // other host starts playback right away.
        videoView.setNetPromt(new INetPromt() {
            @Override
            public boolean onNetPromt() {
                if (HomeLiveHolder.this.frag != null && HomeLiveHolder.this.frag instanceof GreatestFragment) {
                    ((GreatestFragment) HomeLiveHolder.this.frag).showNetDialog(videoView);
                } else {
                    videoView.startPlayLogic();
                }
                return false;
            }
        });

        videoView.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }
        });

        // Only the playing state is handled: it reports the current item's live id to the
        // listener.
        videoView.setOnPlayerStatusListener(new BasePlayerView.OnPlayerStatusChanged() {
            @Override
            public void OnPlaying() {
                if (playingListener != null)
                    playingListener.OnLivePaly(currentItem.getLiveId());
            }

            @Override
            public void OnEnd() {

            }

            @Override
            public void OnError() {

            }

            @Override
            public void OnStop() {

            }
        });
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    private List<CustomEXImageView> images;

    @Override
    public void setData(HomeLive data) {
        this.dataTemp = data;
        List<LiveItem> lives = data.getLiveList();

        // A null or empty list leaves every view as it was.
        if (!ListUtils.isListValued(lives)) return;

        // With a single item the thumbnail strip is hidden, item 0 is shown, and img1 (tag 0) is
        // marked selected even though it is not visible.
        if (lives.size() == 1) {
            itemContain.setVisibility(View.GONE);
            LiveItem liveItem = lives.get(0);
            setShowing(lives, 0);

            setSelect(img1);
            postPlay(liveItem.getLiveUrl());

        } else {
            // With two or more items the first two thumbnails always load, and the third slot is
            // shown only for three or more; for five items, items 3 and 4 get no slot.
            itemContain.setVisibility(View.VISIBLE);
            GlideUtil.loadImgSmall169Def(this.context, lives.get(0).getLiveImg(), img1);
            GlideUtil.loadImgSmall169Def(this.context, lives.get(1).getLiveImg(), img2);

            if (lives.size() > 2) {
                item3.setVisibility(View.VISIBLE);
                GlideUtil.loadImgSmall169Def(this.context, lives.get(2).getLiveImg(), img3);
            } else {
                item3.setVisibility(View.GONE);
            }

            // The stored position must lie within both the live list and the three slots. For
            // example, pos 2 with only two items fails on lives.get.
            setShowing(lives, data.getPos());
            setSelect(images.get(data.getPos()));
            // Here the item's URL goes to postPlay as stored, whereas itemClick joins it to a
            // server base address first.
            postPlay(lives.get(data.getPos()).getLiveUrl());
        }
    }

    @Override
    public int onIResume() {
        resuming = true;
        if (videoView != null)
            videoView.onVideoResume();
        return 0;
    }

    @Override
    public int onIPause() {
        resuming = false;
        if (videoView != null)
            videoView.onVideoPause();
        return 0;
    }

    /**
     * Clears the resuming flag and forwards the prepared call to the player.
     */
    public void onPrepared() {
        resuming = false;
        if (videoView != null)
            videoView.onPrepared();
    }

    @Override
    public int onIDestory() {
        JLog.e("destory  " + videoView);
        resuming = false;
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.onVideoPause();
            videoView.release();
        }
        return 0;
    }

    public void setLiveMute(boolean mute) {
        // Changes only this player; the static flag is left alone, so the next play call applies
        // the shared flag again.
        if (videoView != null) {
            videoView.setMute(mute);
        }
    }

    public boolean isResuming() {
        return resuming;
    }

    public void playClick(View view) {

    }

    @OnClick({R.id.iv_live_list_item_1, R.id.iv_live_list_item_2, R.id.iv_live_list_item_3})
    public void itemClick(View view) {
        int n = (Integer) view.getTag(R.id.item_news_tag);

        setShowing(dataTemp.getLiveList(), n);
        // The position is stored before getPosItem is read for the URL and the tracking title.
        dataTemp.setPos(n);
        setSelect((CustomEXImageView) view);
        play(UrlUtils.linkUrls(ServerSetting.url("http://file.media.example/"), dataTemp.getPosItem().getLiveUrl()));

        // Tracking pairs name the page, column, position and action; the event goes to the
        // activity when one is set, else to the fragment, and nothing is tracked when both are
        // null.
        ArrayList<Pair> strings = new ArrayList();
        strings.add(new Pair<>("页面", "首页"));
        strings.add(new Pair<>("栏目", "精选"));
        strings.add(new Pair<>("位置", "直播视频"));
        strings.add(new Pair<>("行为类型", "点击"));

        if (activity != null) {
            GridsumWebDissector.getInstance().trackEvent(activity, "", dataTemp.getPosItem().getTitle(), "", 200, strings);
        } else if (frag != null) {
            GridsumWebDissector.getInstance().trackEvent(frag, "", dataTemp.getPosItem().getTitle(), "", 200, strings);
        }
    }

    @OnClick(R.id.live_title)
    public void detailClick(View view) {
        if (currentItem == null) {
            Toast.makeText(context, R.string.data_wrong, Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<Pair> strings = new ArrayList();
        strings.add(new Pair<>("页面", "首页"));
        strings.add(new Pair<>("栏目", "精选"));
        strings.add(new Pair<>("位置", "直播视频_详情"));
        strings.add(new Pair<>("行为类型", "点击"));

        if (activity != null) {
            GridsumWebDissector.getInstance().trackEvent(activity, "", dataTemp.getPosItem().getTitle(), "", 200, strings);
        } else if (frag != null) {
            GridsumWebDissector.getInstance().trackEvent(frag, "", dataTemp.getPosItem().getTitle(), "", 200, strings);
        }

        Intent intent = new Intent(context, LivingActivity.class);
        intent.putExtra("ex_url", currentItem.getLiveContentUrl());
        intent.putExtra("ex_data", currentItem.getLiveImg());
        context.startActivity(intent);
    }

    private void postPlay(String url) {
        // 播放器尚未完成布局时延迟播放
        if (videoView != null && !videoView.isPlaying() && videoView.getWidth() <= 0) {
            handler.postDelayed(new AbsRunnable(url) {
                @Override
                public void run() {
                    play((String) obj);
                }
            }, 500);
        } else {
            this.play(url);
        }
    }

    private void setShowing(List<LiveItem> liveItems, int currentPos) {
        // currentPos must be a valid index into liveItems.
        this.currentItem = liveItems.get(currentPos);
        title.setText(currentItem.getTitle());
    }

    /**
     * Slot that currently has the red border, so the next selection can clear it.
     */
    private CustomEXImageView selectTemp;

    private boolean setSelect(CustomEXImageView view) {
        // Moves the highlight to the given slot and picks the cover display; returns false when
        // the same slot is selected again.
        int n = (Integer) view.getTag(R.id.item_news_tag);
        boolean changed = true;
        if (selectTemp != null) {
            if (selectTemp == view) {
                changed = false;
            } else {
                selectTemp.setBackgroundResource(R.color.trans);
            }
        }
        // The slot is recorded even when there is no data, but the red border is only drawn when
        // the live list has items.
        selectTemp = view;

        if (dataTemp == null || !ListUtils.isListValued(dataTemp.getLiveList())) {
            return changed;
        }
        view.setBackgroundResource(R.drawable.border_red);

        //没有直播地址时显示封面图
        if (TextUtils.isEmpty(dataTemp.getLiveList().get(n).getLiveUrl())) {
            GlideUtil.loadImgLarge169Def(this.context, dataTemp.getLiveList().get(n).getLiveImg(), topImg);
            topImg.setVisibility(View.VISIBLE);
        } else {

            GlideUtil.loadImgLarge169Def(this.context, dataTemp.getLiveList().get(n).getLiveImg(), imageView);
            topImg.setVisibility(View.GONE);

        }
        return changed;
    }

    @Override
    public void setHasInManager(boolean v) {
        this.hasManage = v;
    }

    @Override
    public boolean hasInManager() {
        return hasManage;
    }

    private boolean hasManage;

    private void play(String url) {
        // An empty URL is ignored and the current playback continues.
        if (TextUtils.isEmpty(url)) return;
        if (videoView != null) {
            // Pauses any running stream before setting up the new URL.
            if (videoView.isPlaying()) videoView.onVideoPause();
            tempUrl = url;

            videoView.setMute(isMute);
            videoView.setUp(url, false, "");

            // Starts on its own only when NetModeUtil.GetNetype returns 1; for any other value the
            // player is set up but waits to be started.
            if (NetModeUtil.GetNetype(context) == 1) {
                videoView.startPlayLogic();
            }
        }
    }

    /**
     * Called with the current item's live id each time the player reports that it is playing.
     */
    public interface OnLivePlayingListener {
        void OnLivePaly(String liveId);
    }

    private boolean isPlaying;

    @Override
    public void setLifeMode(int type) {
        this.lifeMode = type;
    }

    private int lifeMode;
}
