/*
 * Opens the app by starting loadColumns, which fills Cache with the columns, while a delayed task
 * waits one second, then opens SplashAdActivity and closes this screen. The task and its Handler
 * are fields so that onDestroy can cancel the task if it is still pending.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tornerex.zitong.R;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import pl.droidsonroids.gif.GifImageView;

/**
 * Launcher: shows the start image for a moment while the column tree loads into Cache, then hands
 * SplashAdActivity the ad images and the seconds each one shows.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds the start image stays before the ad screen opens; the delay does not wait for
     * the columns to load.
     */
    private static final long START_IMAGE_TIME = 1000;
    /**
     * Seconds each ad image shows, passed as the AD_TIME extra.
     */
    private static final int AD_TIME = 3;

    protected ImageView img;
    protected GifImageView gifImg;
    protected TextView skip_cv;
    protected View vStart;
    protected View vAdStart;
    protected TextView time_tv;
    protected ConvenientBanner splash_images;
    protected View vTime;

    private final Handler handler = new Handler();
    private final Runnable toAd = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(SplashActivity.this, SplashAdActivity.class);
            // Passes one ad image, as a drawable id in an integer list under "AD_IMGS"; finish()
            // follows so that back from the ad screen does not return here.
            intent.putIntegerArrayListExtra("AD_IMGS", new ArrayList<>(Arrays.asList(R.drawable.splash_ad)));
            intent.putExtra("AD_TIME", AD_TIME);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vAdStart.setVisibility(View.GONE);
        Cache.getInstance().loadColumns(getOwnerName(), null);
        handler.postDelayed(toAd, START_IMAGE_TIME);
    }

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the task stops a screen closed within its first second from opening the ad
        // screen afterwards.
        handler.removeCallbacks(toAd);
        super.onDestroy();
    }
}
