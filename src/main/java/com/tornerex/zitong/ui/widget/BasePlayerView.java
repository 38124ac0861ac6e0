package com.tornerex.zitong.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.INetPromt;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.utils.SampleListener;

/**
 * The app's player (audio and video) over Android's VideoView: setUp gives it a url and title,
 * startPlayLogic plays, onVideoPause / onVideoResume pause and go on, release stops. A thumbnail
 * covers the video until it plays; a tap starts (asking the net prompt first when not on Wi-Fi) or,
 * with touch on, pauses; a mute box mutes. Its state (url, title, playing) is what callers read.
 */
public class BasePlayerView extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public interface OnPlayerStatusChanged {
        void OnPlaying();

        void OnEnd();

        void OnError();

        void OnStop();
    }

    private final VideoView videoView;
    private final TextView titleView;
    private final CheckBox muteBox;
    private View thumb;
    private MediaPlayer player;
    private String url;
    private String title;
    private boolean playing;
    private boolean paused;
    private int position;
    private boolean mute;
    private boolean living;
    private boolean touchWiget = true;
    private boolean keepOn = true;
    private INetPromt netPromt;
    private SampleListener callBack;
    private OnPlayerStatusChanged statusListener;
    private CompoundButton.OnCheckedChangeListener muteChangeListener;

    public BasePlayerView(Context context) {
        this(context, null);
    }

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        muteBox = new CheckBox(context);
        muteBox.setText(R.string.player_mute);
        addView(muteBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        muteBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                setMute(checked);
                if (muteChangeListener != null) {
                    muteChangeListener.onCheckedChanged(button, checked);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    if (touchWiget) {
                        onVideoPause();
                    }
                } else if (netPromt != null && !NetUtils.isWifiConnected(getContext())) {
                    netPromt.onNetPromt();
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    /**
     * Takes the media to play; what played before stops. cache is the library's play-from-cache
     * flag, which has no meaning here.
     */
    public boolean setUp(String url, boolean cache, String title) {
        if (playing || paused) {
            release();
        }
        this.url = url;
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
        position = 0;
        videoView.setVideoPath(url);
        return true;
    }

    /** Plays the media set up, from where a pause left it. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (paused && !living) {
            videoView.seekTo(position);
        }
        videoView.start();
        playing = true;
        paused = false;
        showPlaying();
        if (statusListener != null) {
            statusListener.OnPlaying();
        }
    }

    public void onVideoPause() {
        if (!playing) {
            return;
        }
        position = videoView.getCurrentPosition();
        videoView.pause();
        playing = false;
        paused = true;
        showPlaying();
    }

    /** Goes on with what a pause stopped; a live stream starts again from now. */
    public void onVideoResume() {
        if (paused) {
            startPlayLogic();
        }
    }

    /** Stops and lets the media go; setUp or startPlayLogic starts it again. */
    public void release() {
        videoView.stopPlayback();
        player = null;
        boolean was = playing || paused;
        playing = false;
        paused = false;
        showPlaying();
        if (was && statusListener != null) {
            statusListener.OnStop();
        }
    }

    /** The media is ready: the mute setting applies to it and the callback hears of it. */
    public void onPrepared() {
        if (player != null) {
            player.setVolume(mute ? 0 : 1, mute ? 0 : 1);
        }
        if (callBack != null) {
            callBack.onPrepared(url, title);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player = mp;
        onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playing = false;
        paused = false;
        showPlaying();
        if (callBack != null) {
            callBack.onAutoComplete(url, title);
        }
        if (statusListener != null) {
            statusListener.OnEnd();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        playing = false;
        paused = false;
        showPlaying();
        if (statusListener != null) {
            statusListener.OnError();
        }
        return true;
    }

    private void showPlaying() {
        if (thumb != null) {
            thumb.setVisibility(playing || paused ? GONE : VISIBLE);
        }
        setKeepScreenOn(playing && keepOn);
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getUrl() {
        return url;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (muteBox.isChecked() != mute) {
            muteBox.setChecked(mute);
        }
        if (player != null) {
            player.setVolume(mute ? 0 : 1, mute ? 0 : 1);
        }
    }

    /** The view shown over the video until it plays. */
    public void setThumbImageView(View thumb) {
        if (this.thumb != null) {
            removeView(this.thumb);
        }
        this.thumb = thumb;
        addView(thumb, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showPlaying();
    }

    /** Whether a tap on the playing video pauses it. */
    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    /** A live stream has no position to go back to after a pause. */
    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setMKeepScreenOn(boolean keepOn) {
        this.keepOn = keepOn;
        showPlaying();
    }

    public void setMuteChangeListener(CompoundButton.OnCheckedChangeListener muteChangeListener) {
        this.muteChangeListener = muteChangeListener;
    }

    public void setNetPromt(INetPromt netPromt) {
        this.netPromt = netPromt;
    }

    public void setStandardVideoAllCallBack(SampleListener callBack) {
        this.callBack = callBack;
    }

    public void setOnPlayerStatusListener(OnPlayerStatusChanged statusListener) {
        this.statusListener = statusListener;
    }
}
