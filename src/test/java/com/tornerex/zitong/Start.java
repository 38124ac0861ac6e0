package com.tornerex.zitong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.adapter.HomePagerAdapter;

import java.util.concurrent.TimeUnit;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): starts the news server stand-in and points the server setting at it,
 * launches the app from its launcher intent, lets the main looper and its
 * clock run, follows each screen that the app itself opens, and prints what each one shows until
 * the main screen is up. Not part of `mvn test`; run with `mvn test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        NewsServer server = NewsServer.start();
        ServerSetting.setServer(server.url());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(intent);
        for (int second = 0; second < 60 && !(activity instanceof MyMainActivity); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            } else if (second == 5) {
                tapLastGuidePage(activity);
            }
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        print(activity);
        printHomeTab(activity);
        System.out.println("== requests that reached the news server stand-in at " + server.url());
        for (String request : server.requests()) {
            System.out.println("  " + request);
        }
        server.stop();
    }

    /** Opens the screen and prints it, but for the main screen, which prints once its content has come. */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        if (!(activity instanceof MyMainActivity)) {
            print(activity);
        }
        return activity;
    }

    /**
     * The home tab as a user sees it: its channel tabs; then the user taps the featured channel
     * and scrolls its feed from top to bottom, and each row shows in turn.
     */
    private static void printHomeTab(Activity main) throws Exception {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tablay)).getChildAt(0);
        ViewPager pager = main.findViewById(R.id.home_content_vp);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("精选".contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
        for (int step = 0; step < 40; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        StringBuilder line = new StringBuilder("== home tab, channels:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            CharSequence title = ((TextView) tabs.getChildAt(i)).getText();
            line.append(tabs.getChildAt(i).isSelected() ? " [" + title + "]" : " " + title);
        }
        System.out.println(line);
        RecyclerView feed = ((HomePagerAdapter) pager.getAdapter()).getFragmentByPos(pager.getCurrentItem())
                .getView().findViewById(R.id.can_content_view);
        for (int row = 0; row < feed.getAdapter().getItemCount(); row++) {
            feed.scrollToPosition(row);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            StringBuilder texts = new StringBuilder();
            collect(feed.findViewHolderForAdapterPosition(row).itemView, texts);
            System.out.println("  row " + row + ":" + texts);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A first start shows the guide pages until the user taps the last one. */
    private static void tapLastGuidePage(Activity activity) {
        ConvenientBanner<?> banner = activity.findViewById(R.id.splash_images);
        if (banner == null || banner.getViewPager().getAdapter() == null) {
            return;
        }
        System.out.println("  (the user pages to the last guide page and taps it)");
        banner.getViewPager().setCurrentItem(banner.getViewPager().getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        ViewGroup pager = banner.getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager's children are in the order it made them; the page on screen is the one at its scroll.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder line = new StringBuilder(indent + "tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                line.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
            }
            System.out.println(line);
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
