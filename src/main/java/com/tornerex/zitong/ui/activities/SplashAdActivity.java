/*
 * Splash screen that shows a non-looping image banner in one of two modes, chosen by a stored
 * flag. On the first start it shows four bundled guide images with the timer hidden, and tapping
 * the last page stores the flag as false and opens MyMainActivity. On later starts it shows the
 * images and per-image seconds passed in the launching intent, with a visible timer. There, a
 * Handler-posted task counts down each image in turn and opens the main screen once every image
 * has had its time. Before any of this, initUser logs the user out once after each app version
 * increase; hasExit and hasCallFinish make the leaving steps run once.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.mob.tools.utils.DeviceHelper;
import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.ui.adapter.holder.AdInfoHolder;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;

public class SplashAdActivity extends BaseActivity {
    private final String KEY_AD = "key_ad";
    public static final String START_KEY="START_PAGE_SETTING";
    /**
     * Number of banner images; it is the number of rounds the countdown task runs.
     */
    private int adCount;
    /**
     * Seconds each image stays on screen. It is also the period in seconds of the banner's
     * auto-turn.
     */
    private int time;
    @BindView(R.id.splash_time)
    protected TextView time_tv;
    @BindView(R.id.splash_images)
    protected ConvenientBanner<Integer> splash_images;
    @BindView(R.id.rl_time)
    protected View vTime;

    /**
     * Bundled guide images for the first start; its length also marks the last page in the page
     * listener.
     */
    private static Integer[] imgsRes = new Integer[]
            {
                    R.drawable.app_guide_img_1,
                    R.drawable.app_guide_img_2,
                    R.drawable.app_guide_img_3,
                    R.drawable.app_guide_img_4,
            };
    private List<Integer> pics;
    private Gson gson;
    private Handler handler;
    private CuntDownTask cuntDownRunable;


    /**
     * Set once onCountDownFinish has run, so a second finish request from the timer or the skip
     * button does nothing.
     */
    private boolean hasCallFinish;
    private MyCountDownTimer myCountDownTimer;
    /**
     * True only while the last guide page is selected; the item click checks it before leaving.
     */
    private boolean isJump=false;
    boolean isFirstStart=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUser();
        // With no stored value, the default true treats the launch as a first start.
        isFirstStart=(Boolean) SharedPreferencesUtil.getParam(this,START_KEY,true);
        pics = new ArrayList<>();
        splash_images.setIs169(false);
        if(!isFirstStart){
            // Can be null when the intent has no AD_IMGS extra; setAdPic then skips the banner and
            // no countdown starts.
            pics=getIntent().getIntegerArrayListExtra("AD_IMGS");
            // Defaults to 3 seconds per image when the intent gives no AD_TIME.
            time=getIntent().getIntExtra("AD_TIME",3);
            vTime.setVisibility(View.VISIBLE);
        }else {
            splash_images.stopTurning();
            // Arrays.asList gives a fixed-size list backed by imgsRes.
            pics = Arrays.asList(imgsRes);
            vTime.setVisibility(View.GONE);
        }
        splash_images.setCanLoop(false);
        handler = new Handler();
        splash_images.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four guide images this is true only at position 3.
                if(position==imgsRes.length-1){
                    isJump=true;
                }else {
                    isJump=false;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setAdPic(pics);
    }

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_splash_ad);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any running MyCountDownTimer when the screen comes back to the front.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
    private void initUser() {

        UserManager.init(this);
        int version = DeviceHelper.getInstance(this).getAppVersion();
        // The stored version defaults to 0, so the first run of any positive version also goes
        // through this branch.
        if (version > SharedPreferencesUtil.getSharedPreferenceInstance(this).getInt(
                "versionTemp", 0)) {
            // 版本有所变化，注销重新登录
            if (UserManager.isLoginS()) {
                // 清除掉已有的信息
                UserManager.getInstance().setUser(this, null);
                // Clears the cached user as well as the current one, so the app starts logged out
                // after an upgrade.
                UserManager.getInstance().delUserCache(this);
            }
            // Storing the new version makes the logout happen only once per version increase.
            SharedPreferencesUtil.setParams(this, "versionTemp", version);
        }

    }

    /**
     * 跳转到主页
     */
    private void toMain() {
        // Guards against opening the main screen twice when both a tap and the countdown lead
        // here.
        if (hasExit) {
            return;
        }
        myCountDownTimer = null;
        startActivity(new Intent(this, MyMainActivity.class));
        hasExit = true;
        finish();
    }

    boolean hasExit = false;

    /****
     * 设置广告图
     */
    private void setAdPic(List<Integer> pics) {
        // Any exception from the banner setup is printed and swallowed, so the splash stays on
        // screen without images.
        if (pics != null) {
            try {
                setBannerPic(pics);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /****
     * 开启倒计时
     */
    private synchronized void startCuntDown(int adPos, int showTime) {
        // Removes the pending task so that only one countdown chain posts itself at a time.
        if (cuntDownRunable != null) {
            handler.removeCallbacks(cuntDownRunable);
        }
        if(!isFirstStart){
            // A fresh task starts with count equal to showTime and adPos equal to the number of
            // images.
            cuntDownRunable = new CuntDownTask(adPos, showTime);
        }
        handler.post(cuntDownRunable);

    }

    /****
     * 倒计时结束
     */
    private synchronized void onCountDownFinish(int position) {
        // hasCallFinish is set after toMain, but both calls run on the same thread, so a second
        // request only returns.
        if (hasCallFinish) {
            return;
        }
        toMain();
        finish();
        hasCallFinish = true;
    }

    /**
     * 广告页
     */
    private void setBannerPic(List<Integer> pics) {
        // An empty list sets up nothing, so no countdown and no automatic move to the main screen
        // happen.
        if (pics != null && pics.size() > 0) {
            splash_images.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new AdInfoHolder();
                }
            },pics)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            splash_images.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Acts only on the first start and only on the last guide page; the stored
                    // false flag makes later launches use ad mode.
                    if(isJump&&isFirstStart){
                        SharedPreferencesUtil.setParam(SplashAdActivity.this,START_KEY,false);
                        toMain();
                    }

                }
            });
            splash_images.hideBottom(true);
            // The total wait is adCount times time seconds; for example, 2 images at 3 s gives
            // about 6 s before leaving.
            adCount = pics.size();
            startCuntDown(adCount, time);
            // Auto-turn only in ad mode, flipping every time*1000 ms so each page change lines up
            // with one round of the countdown.
            if (!splash_images.isTurning()&&!isFirstStart) {
                splash_images.startTurning(time*1000);
            }
        }
    }

    /**
     * Skip button: it leaves right away, whatever the countdown still holds.
     */
    @Event(R.id.skip_cv)
    private void onClick(View view) {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        onCountDownFinish(0);
    }


    @Override
    protected void onDestroy() {
        // Stops auto-turn and drops the pending task so nothing runs after the activity is gone.
        if (splash_images != null && splash_images.isTurning()) {
            splash_images.stopTurning();
        }

        if (cuntDownRunable != null) {
            handler.removeCallbacks(cuntDownRunable);
            cuntDownRunable = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the remaining whole seconds in time_tv on each tick and "0" when done.
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, and integer division truncates, so 2999 ms
            // shows as 2.
            int seconds = (int) millisUntilFinished / 1000;
            time_tv.setText("" + seconds);
            JLog.e("-----time--" + seconds);
        }

        @Override
        public void onFinish() {
            time_tv.setText("0");
        }
    }

    /**
     * 倒计时任务
     */
    private class CuntDownTask implements Runnable {
        /**
         * Images left to show, counting the current one; it reaches zero on the final round.
         */
        private int adPos;
        private int showTime;
        /**
         * Seconds left in the current round; run shows it, then decrements it.
         */
        private int count;

        /**
         * Leaves adPos and count at 0.
         */
        public CuntDownTask(int showTime) {
            this.showTime = showTime;
        }

        public CuntDownTask(int adPos, int showTime) {
            Log.e("CuntDownTask", "adPos:" + adPos + " showTime:" + showTime);
            this.adPos = adPos;
            this.showTime = showTime;
            this.count = showTime;
        }

        /**
         * Resets the task to a new image count and round length, as the two-argument constructor
         * does.
         */
        public void setCountDownInfo(int adPos, int showTime) {
            this.adPos = adPos;
            this.showTime = showTime;
            this.count = showTime;
        }

        @Override
        public void run() {
            time_tv.setText("" + count);
            count--;
            if (count > 0) {
                handler.postDelayed(this, 1000);
            } else {
                // Each finished round uses up one image; at zero or below the countdown ends.
                adPos = adPos - 1;
                if (adPos <= 0) {
                    onCountDownFinish(adPos);
                } else {
                    count = showTime;
                    handler.postDelayed(this, 1000);
                }

            }
        }
    }

    /**
     * Plain holder for one drawable resource id.
     */
    public class AdList {

        private int resId;


        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

    }
}
