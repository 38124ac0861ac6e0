/*
 * Opens the main screen the same way as the subscription test, then checks the home channels 广电
 * and 直播 against a TestServer rule. The tap helper picks a home tab by its text and returns the
 * fragment at the same pager position. tv() also waits for TvFragment's own three tabs, and page()
 * selects one of those tabs and returns the child fragment that is shown. Rows are read through
 * row(), which scrolls and idles first. The tests cover the TV, radio and look-back pages and
 * their shared player, and the live list and its room. They also cover live subscription while
 * signed in and signed out, and the no-data text shown when loads fail.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.ui.activities.MineListActivity;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.SplashActivity;
import com.tornerex.zitong.ui.adapter.HomePagerAdapter;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home channels 广电 (TV, radio, look-back) and 直播 (lives), as the home tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class TvLiveChannelsTest {
    @Rule
    public TestServer testServer = new TestServer();
    private MyMainActivity main;

    @Before
    public void openHomeTab() throws Exception {
        // Splash runs until Cache holds the 首页 columns. Then the main activity is built, and
        // idling lets its tabs exist.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await(() -> !Cache.getInstance().getChildColumns("首页").isEmpty());
        main = Robolectric.buildActivity(MyMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares each tab's text with channel, taps the first match and uses that tab's index as the
     * pager position. Throws an AssertionError when no tab matches.
     */
    private ColumnBaseFragment tap(String channel) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tablay)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (channel.contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
                ViewPager pager = main.findViewById(R.id.home_content_vp);
                return ((HomePagerAdapter) pager.getAdapter()).getFragmentByPos(i);
            }
        }
        throw new AssertionError("no tab " + channel);
    }

    private TvFragment tv() throws Exception {
        TvFragment tv = (TvFragment) tap("广电");
        // TvFragment's tab row is filled after a server load, so the helper waits until all three
        // tabs are there.
        TestServer.await(() -> tv.tabs.getTabCount() == 3);
        return tv;
    }

    /** Selects the tab and returns the page it shows. */
    private static Fragment page(TvFragment tv, int tab) {
        tv.tabs.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        // Returns the first child fragment whose user-visible hint is set. The pager can keep
        // neighbouring pages attached, so a fragment being in the list does not mean it is shown.
        for (Fragment page : tv.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling 50 ms lets the scrolled-to row be laid out. Without that,
        // findViewHolderForAdapterPosition gives null.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tvChannelHasOneTabPerTvItemOpeningItsPageKind() throws Exception {
        TvFragment tv = tv();
        List<String> tabs = new ArrayList<>();
        List<Class<?>> kinds = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each tab's custom view holds its label in tab_text. Selecting each tab in turn
            // records the fragment class of its page.
            tabs.add(((TextView) tv.tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString());
            kinds.add(page(tv, i).getClass());
        }
        assertEquals(Arrays.asList("电视", "电台", "回看"), tabs);
        assertEquals(Arrays.asList(TvChannelFragment.class, RadioFragment.class, ProgramBackFragment.class), kinds);
    }

    @Test
    public void aTappedTvChannelIsTheOnlyOneSelectedAndPlaysInTheTvPlayer() throws Exception {
        TvFragment tv = tv();
        RecyclerView list = ((TvChannelFragment) page(tv, 0)).living_list;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("公共频道", text(row(list, 1), R.id.item_tv_living_title));
        // Row 1 is tapped and the looper is idled. The loop then requires that only row 1 shows
        // the on-air mark.
        row(list, 1).performClick();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 1, row(list, i).findViewById(R.id.item_tv_living_on_air).getVisibility() == View.VISIBLE);
        }
        // The player holds the channel's stream path exactly as served, not a full URL.
        assertEquals("/live/tv2.m3u8", tv.player.getUrl());
        assertTrue(tv.player.isPlaying());
    }

    @Test
    public void leavingTheTvTabLeavesAPausedChannelPaused() throws Exception {
        TvFragment tv = tv();
        row(((TvChannelFragment) page(tv, 0)).living_list, 1).performClick();
        // The channel is paused by hand before moving to the radio tab, and it must still be
        // paused afterwards.
        tv.player.onVideoPause();
        page(tv, 1);
        assertFalse(tv.player.isPlaying());
    }

    @Test
    public void radioListsItsChannelsAndLookBackPagesItsProgrammes() throws Exception {
        TvFragment tv = tv();
        RecyclerView radio = ((RadioFragment) page(tv, 1)).list;
        assertEquals(2, radio.getAdapter().getItemCount());
        assertEquals("交通音乐广播 FM101.2", text(row(radio, 1), R.id.item_tv_living_title));
        ProgramBackFragment back = (ProgramBackFragment) page(tv, 2);
        // Look-back loads ten programmes first. Scrolling to the end loads two more, making 12,
        // with the last at index 11.
        TestServer.await(() -> back.items.size() == 10);
        assertEquals("县城故事 第12期", text(row(back.recyclerView, 0), R.id.item_program_title));
        back.recyclerView.scrollBy(0, 100000);
        TestServer.await(() -> back.items.size() == 12);
        row(back.recyclerView, 11).performClick();
        // Tapping a look-back programme plays its media in tv.player, the same player the TV tab
        // uses.
        assertEquals("/media/c1-1.mp4", tv.player.getUrl());
    }

    @Test
    public void liveChannelShowsBannerAdvanceCountDownAndLiveRowsAndOpensTheLiveRoom() throws Exception {
        LiveFragment live = (LiveFragment) tap("直播");
        TestServer.await(() -> live.items.size() == 6);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            types.add(live.recyclerView.getAdapter().getItemViewType(i));
        }
        // Six rows with view types 1, 0, 0, 2, 5 and 2. Row 3 has type 2 and carries the title
        // checked next, and it is one of the rows that get subscribed below.
        assertEquals(Arrays.asList(1, 0, 0, 2, 5, 2), types);
        assertEquals("乡村振兴访谈", text(row(live.recyclerView, 3), R.id.live_item_title));
        row(live.recyclerView, 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LivingActivity.class.getName(), opened.getComponent().getClassName());
        // The live room is opened with the live's detail path in the ex_url extra.
        assertEquals("/liveDetail?liveId=l1", opened.getStringExtra("ex_url"));
    }

    /**
     * Taps the subscribe button on each given row, in order, and returns without waiting. The
     * result is awaited through awaitSubscribed, which polls the button text until it reads 已预约.
     */
    private LiveFragment subscribe(int... positions) throws Exception {
        LiveFragment live = (LiveFragment) tap("直播");
        TestServer.await(() -> live.items.size() == 6);
        for (int position : positions) {
            row(live.recyclerView, position).findViewById(R.id.live_advance_subscribe).performClick();
        }
        return live;
    }

    private static void awaitSubscribed(LiveFragment live, int position) throws Exception {
        TestServer.await(() -> "已预约".equals(text(row(live.recyclerView, position), R.id.live_advance_subscribe)));
    }

    @Test
    public void signedInComingLivesAreSubscribedOnceAndListedInTheMineTab() throws Exception {
        // Signs in as user u1 before subscribing, so the taps subscribe directly instead of
        // opening sign-in.
        FUsers user = new FUsers();
        user.setUserId("u1");
        UserManager.getInstance().setUser(main, user);
        LiveFragment live = subscribe(3, 5);
        awaitSubscribed(live, 3);
        awaitSubscribed(live, 5);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(4).select();
        ShadowLooper.idleMainLooper();
        // The fifth bottom tab's fragment is found by its tag, page4. Its subscribe entry starts
        // an intent, and MineListActivity is built from that intent.
        main.getSupportFragmentManager().findFragmentByTag("page4").getView().findViewById(R.id.mine_login_subscribe).performClick();
        MineListActivity mine = Robolectric.buildActivity(MineListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView lives = mine.findViewById(R.id.can_content_view);
        // Rows 3 and 5 plus one more make three. The titles are compared in the list's order.
        TestServer.await(() -> lives.getAdapter().getItemCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(text(row(lives, i), R.id.item_mysubscribe_title));
        }
        // 乡村振兴访谈 was subscribed before: it stays listed once.
        assertEquals(Arrays.asList("县域经济发展论坛", "乡村振兴访谈", "县人代会开幕式直播"), titles);
    }

    @Test
    public void signedOutTheSubscribeButtonOpensSignInAndThenSubscribes() throws Exception {
        UserManager.getInstance().setUser(main, null);
        // While signed out, tapping row 3's button starts LoginActivity instead of subscribing.
        LiveFragment live = subscribe(3);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        ((TextView) login.findViewById(R.id.login_name)).setText("lisi");
        ((TextView) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_submit).performClick();
        TestServer.await(login::isFinishing);
        // Once the login screen finishes, the subscription comes from a second tap on the same
        // button, not from the sign-in itself.
        row(live.recyclerView, 3).findViewById(R.id.live_advance_subscribe).performClick();
        awaitSubscribed(live, 3);
    }

    @Test
    public void failedChannelListsShowTheNoDataText() throws Exception {
        // Every request goes to an address expected to fail. Both channels must then show their
        // no-data view, with no TV tabs and no live items.
        ServerSetting.setServer("http://127.0.0.1:1/");
        TvFragment tv = (TvFragment) tap("广电");
        TestServer.await(() -> tv.noData.getVisibility() == View.VISIBLE);
        assertEquals(0, tv.tabs.getTabCount());
        LiveFragment live = (LiveFragment) tap("直播");
        TestServer.await(() -> live.getView().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, live.items.size());
    }
}
