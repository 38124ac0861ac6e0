/*
 * Tests for the app's start: the launcher intent resolves to SplashActivity, which after one
 * second of main-looper time starts SplashAdActivity and finishes. On a first start, which
 * SplashAdActivity.START_KEY marks by defaulting to true, the ad screen shows guide pages with no
 * countdown, and only the last page leads on to MyMainActivity. Once the key is false, the screen
 * counts down over its ads, or stops at once on skip, and then opens MyMainActivity a single time.
 * The last test checks that a launch signs out a stored user and stores "versionTemp", and that a
 * second launch keeps the user.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.utils.UserManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the launch as the system would, checks that the splash hands over and finishes, and
     * returns the ad screen built from the handed-over intent.
     */
    private SplashAdActivity launchToSplashAd() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advances the looper clock by one second, which runs the splash's delayed hand-over.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(SplashAdActivity.class, next).setup().get();
    }

    /**
     * Returns null when nothing was started since the last read, so assertNull checks that a tap
     * or a timeout did not navigate.
     */
    private static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsGuidesAndOnlyTheLastPageLeads() {
        SplashAdActivity ad = launchToSplashAd();
        ConvenientBanner<?> banner = ad.findViewById(R.id.splash_images);
        assertEquals(4, banner.getViewPager().getAdapter().getCount());
        // Guide pages show no countdown area.
        assertEquals(View.GONE, ad.findViewById(R.id.rl_time).getVisibility());
        // Twenty seconds pass without any automatic move on, and the first page ignores the tap.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
        banner.getViewPager().getChildAt(0).performClick();
        assertNull(nextStarted(ad));

        // Jumps to the fourth and last guide without animation; idling lets the pager lay out so
        // that its last child is the page now shown.
        banner.getViewPager().setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        View last = banner.getViewPager().getChildAt(banner.getViewPager().getChildCount() - 1);
        last.performClick();
        assertEquals(MyMainActivity.class.getName(), nextStarted(ad));
        // Passing true as the default means the stored false can only have come from finishing the
        // guides, so they are shown once.
        assertEquals(false, SharedPreferencesUtil.getParam(app, SplashAdActivity.START_KEY, true));
    }

    @Test
    public void laterStartCountsDownOverAllAdsThenOpensMainOnce() {
        SharedPreferencesUtil.setParam(app, SplashAdActivity.START_KEY, false);
        // Two ad images and an AD_TIME of 2 are passed, and the countdown text starts at "2".
        Intent intent = new Intent(app, SplashAdActivity.class)
                .putIntegerArrayListExtra("AD_IMGS", new ArrayList<>(Arrays.asList(R.drawable.app_guide_img_1, R.drawable.app_guide_img_2)))
                .putExtra("AD_TIME", 2);
        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        TextView time = ad.findViewById(R.id.splash_time);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_time).getVisibility());
        assertEquals("2", time.getText().toString());
        // After three seconds the screen is still open and has started nothing; two seconds later
        // it has opened main and is finishing.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(nextStarted(ad));
        assertFalse(ad.isFinishing());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MyMainActivity.class.getName(), nextStarted(ad));
        assertTrue(ad.isFinishing());
        // Ten more seconds and a skip tap start nothing further, so main is opened only once.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        ad.findViewById(R.id.skip_cv).performClick();
        assertNull(nextStarted(ad));
    }

    @Test
    public void skipEndsTheAdsAtOnce() {
        SharedPreferencesUtil.setParam(app, SplashAdActivity.START_KEY, false);
        SplashAdActivity ad = launchToSplashAd();
        ad.findViewById(R.id.skip_cv).performClick();
        assertEquals(MyMainActivity.class.getName(), nextStarted(ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void newVersionLogsOutAndStoresTheVersion() {
        FUsers user = new FUsers();
        user.setUserId("u1");
        UserManager.getInstance().setUser(app, user);
        launchToSplashAd();
        // init reloads the user from storage, so the check sees what the launch stored rather than
        // the in-memory user.
        UserManager.init(app);
        assertFalse(UserManager.isLoginS());
        // The launch stores 1 under "versionTemp"; getInt's default of 0 would show if nothing had
        // been stored.
        assertEquals(1, SharedPreferencesUtil.getSharedPreferenceInstance(app).getInt("versionTemp", 0));

        UserManager.getInstance().setUser(app, user);
        // With the stored version now matching, a second launch keeps the signed-in user.
        launchToSplashAd();
        assertTrue(UserManager.isLoginS());
    }
}
