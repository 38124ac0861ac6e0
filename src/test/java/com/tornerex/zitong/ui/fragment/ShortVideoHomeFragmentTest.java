/*
 * Robolectric tests of the short video tab: one pager page per channel, each with a two-column
 * grid that loads pages of ten videos, a no-data view when the channel list fails, the player
 * carrying on into the channel's next page, and the cached channel id being set and restored.
 * videoPagesAsked counts the logged video-list requests for a channel, which is how the tests
 * check how many pages were asked for. playFromGrid opens the player from a grid cell, and
 * playThrough ends videos one by one through onCompletion.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.beans.ShortVideoTypeBean;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.SplashActivity;
import com.tornerex.zitong.ui.activities.VideoPlayViewActivity;
import com.tornerex.zitong.ui.adapter.ShortVideoPagerAdapter;
import com.tornerex.zitong.ui.widget.BasePlayerView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoHomeFragmentTest {
    @Rule
    public TestServer testServer = new TestServer();

    private MyMainActivity main;
    private ViewPager pager;

    private void openShortVideoTab() {
        main = Robolectric.buildActivity(MyMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        pager = main.findViewById(R.id.short_video_content_vp);
    }

    /** The grid of the first channel, once its first page shows. */
    private RecyclerView firstGrid() throws Exception {
        // Waits for the adapter and a first page, then for the grid to lay out cells.
        TestServer.await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        RecyclerView grid = pager.getChildAt(0).findViewById(R.id.can_content_view);
        TestServer.await(() -> grid.getChildCount() > 0);
        return grid;
    }

    private long videoPagesAsked(String nodeId) {
        // Counts logged paths that start with /getShortVideos and carry the channel id as nodeId.
        return testServer.server.requests().stream().filter(r -> r.startsWith("/getShortVideos") && r.contains("nodeId=" + nodeId)).count();
    }

    /** The player opened from the video at this position of channel page's grid. */
    private BasePlayerView playFromGrid(int page, int position) throws Exception {
        openShortVideoTab();
        TestServer.await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        pager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        // instantiateItem gives the fragment for that page, whose view holds the grid on screen.
        RecyclerView grid = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.can_content_view);
        TestServer.await(() -> grid.getChildCount() > 0);
        // Brought into view without a scroll, which would have the grid load its next page itself.
        grid.scrollToPosition(position);
        // scrollToPosition only lays out later, so the holder is awaited before the click.
        TestServer.await(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_layout).performClick();
        return Robolectric.buildActivity(VideoPlayViewActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().findViewById(R.id.video_play_player);
    }

    /** Ends each video in turn as it comes up, then lets a last request reach the stand-in. */
    private void playThrough(BasePlayerView player, int... videos) throws Exception {
        for (int video : videos) {
            // The next video must be playing before it is ended; if the player stops advancing,
            // this await never succeeds.
            TestServer.await(() -> ("/video/sv" + video + ".mp4").equals(player.getUrl()));
            player.onCompletion(null);
        }
        // The sleep and idle give a request sent after the last completion time to be logged
        // before the caller counts.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void oneTabPerChannelOrNoDataWhenTheListFails() throws Exception {
        openShortVideoTab();
        TestServer.await(() -> pager.getAdapter() != null);
        // The server gives three channels; page 1 is 美食 and the no-data view stays hidden.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("美食", pager.getAdapter().getPageTitle(1));
        assertEquals(View.GONE, main.findViewById(R.id.short_video_no_data_ct).getVisibility());
        testServer.server.stop();
        openShortVideoTab();
        // With the server stopped, the channel list fails: the no-data view shows and the content
        // layout is gone.
        TestServer.await(() -> main.findViewById(R.id.short_video_no_data_ct).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.short_video_content_ll).getVisibility());
    }

    @Test
    public void aNewChannelListRebuildsTheShownPages() throws Exception {
        openShortVideoTab();
        firstGrid();
        ((ShortVideoPagerAdapter) pager.getAdapter()).setShortVideoTypeList(new Gson().fromJson(
                "[{channelId:'2103',channelName:'风景'}]", new TypeToken<List<ShortVideoTypeBean>>() {
                }.getType()));
        ShadowLooper.idleMainLooper();
        // After the new one-channel list, page 0 is rebuilt for channel 2103 and shows its first
        // video.
        RecyclerView grid = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.can_content_view);
        TestServer.await(() -> grid.getChildCount() > 0);
        assertEquals("峨眉云海", ((TextView) grid.getChildAt(0).findViewById(R.id.short_video_title)).getText().toString());
    }

    @Test
    public void gridLoadsPagesOfTenWhileScrollingAndStopsAfterTheLast() throws Exception {
        openShortVideoTab();
        RecyclerView grid = firstGrid();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Two columns, first page of ten.
        assertEquals(10, grid.getAdapter().getItemCount());
        // Each big scroll reaches the end and loads the next page: 10, then 20, then 23 with the
        // three-video last page.
        for (int expected : new int[]{20, 23}) {
            grid.scrollBy(0, 5000);
            TestServer.await(() -> grid.getAdapter().getItemCount() == expected);
        }
        grid.scrollBy(0, 5000);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // A further scroll sends no request, so the channel is asked three times in all and stays
        // at 23.
        assertEquals(3, videoPagesAsked("2101"));
        assertEquals(23, grid.getAdapter().getItemCount());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        openShortVideoTab();
        RecyclerView grid = firstGrid();
        // A port where nothing listens makes the next-page request fail.
        ServerSetting.setServer("http://127.0.0.1:1/");
        grid.scrollBy(0, 5000);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        ServerSetting.setServer(testServer.server.url());
        grid.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Scrolls in 100 pixel steps, at most 30, until a second request for the channel is
        // logged.
        for (int i = 0; i < 30 && videoPagesAsked("2101") == 1; i++) {
            grid.scrollBy(0, 100);
        }
        TestServer.await(() -> grid.getAdapter().getItemCount() > 10);
        // 20 means the failed page two was loaded; had the page number moved on after the failure,
        // page three's three videos would give 13.
        assertEquals(20, grid.getAdapter().getItemCount());
    }

    @Test
    public void tappedVideoPlaysInVideoPlayView() throws Exception {
        openShortVideoTab();
        firstGrid().getChildAt(1).findViewById(R.id.video_layout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayViewActivity.class.getName(), opened.getComponent().getClassName());
        VideoPlayViewActivity player = Robolectric.buildActivity(VideoPlayViewActivity.class, opened).setup().get();
        // The player shows the title of the tapped video.
        assertEquals("古镇夜景", ((TextView) player.findViewById(R.id.video_play_title)).getText().toString());
    }

    @Test
    public void leavingAChannelPageRestoresTheChannelIdItReplaced() throws Exception {
        // The splash screen is launched first so that Cache holds the column ids that the channel
        // pages depend on.
        Robolectric.buildActivity(SplashActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        TestServer.await(() -> Cache.getInstance().getCurrentColumnId("精选", "精选") != null);
        Cache.getInstance().setCurrentChannelId("101");
        openShortVideoTab();
        firstGrid();
        // Opening the first channel page sets the current channel id to 2011 in place of 101.
        assertEquals("2011", Cache.getInstance().getCurrentChannelId());
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // Moving to page 2 leaves that channel page and puts 101 back.
        assertEquals("101", Cache.getInstance().getCurrentChannelId());
    }

    @Test
    public void thePlayerPlaysOnIntoTheChannelsNextPageAndAsksNoMoreAfterTheLast() throws Exception {
        // 风景 (2103): 13 videos; the 9th (sv36) is opened from the grid's first page.
        BasePlayerView player = playFromGrid(2, 8);
        // Only the first page has been asked for so far.
        assertEquals(1, videoPagesAsked("2103"));
        // sv36 to sv40 sit at positions 8 to 12; positions 10 to 12 come from page two, so playing
        // on asks once more, and nothing after sv40.
        playThrough(player, 36, 37, 38, 39, 40);
        assertEquals(2, videoPagesAsked("2103"));
        assertEquals("/video/sv40.mp4", player.getUrl());
    }

    @Test
    public void afterTheLastVideoOfAOnePageChannelNothingIsAsked() throws Exception {
        // 美食 (2102): 4 videos; the last one is opened.
        BasePlayerView player = playFromGrid(1, 3);
        playThrough(player, 27);
        // The channel fits in one page, so ending its last video asks for nothing and the player
        // stays on it.
        assertEquals(1, videoPagesAsked("2102"));
        assertEquals("/video/sv27.mp4", player.getUrl());
    }
}
