/*
 * Drives the main screen's home tab end to end under Robolectric against the TestServer rule's
 * server. Each test first lets the splash screen load the column tree, then opens the main screen
 * and reaches channel pages by clicking tabs. Helpers find the fragment behind a tab, wait for a
 * feed to reach a row count, read row view types, scroll a row into view and read the next started
 * activity.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;
import com.tornerex.zitong.ui.activities.SplashActivity;
import com.tornerex.zitong.ui.activities.VideoPlayViewActivity;
import com.tornerex.zitong.ui.adapter.CultureTravelAdapter;
import com.tornerex.zitong.ui.adapter.HomePagerAdapter;

import java.net.InetAddress;
import java.net.ServerSocket;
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

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public TestServer testServer = new TestServer();
    private MyMainActivity main;
    private ViewGroup tabs;

    /** The app loads its column tree at start (splash), then the main screen opens on the home tab. */
    @Before
    public void openHomeTab() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the cached tree has children under the home column, because the main
        // screen's tabs come from that cache.
        TestServer.await(() -> !Cache.getInstance().getChildColumns("首页").isEmpty());
        openMain();
    }

    private void openMain() {
        main = Robolectric.buildActivity(MyMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // The tab layout's first child is the strip holding one view per tab, so tab views are its
        // children in display order.
        tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tablay)).getChildAt(0);
    }

    private ColumnBaseFragment tap(String channel) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // contentEquals compares against the tab's CharSequence text. The pager fragment at
            // the same index is returned, and a missing tab fails the test.
            if (channel.contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
                ViewPager pager = main.findViewById(R.id.home_content_vp);
                return ((HomePagerAdapter) pager.getAdapter()).getFragmentByPos(i);
            }
        }
        throw new AssertionError("no tab " + channel);
    }

    private NewCultureTravelFragment feed(int rows) throws Exception {
        NewCultureTravelFragment feed = (NewCultureTravelFragment) tap("精选");
        // Waits for the adapter to exist and to hold exactly the given number of rows, so callers
        // pass the count they expect after loading.
        TestServer.await(() -> feed.recyclerView.getAdapter() != null && feed.recyclerView.getAdapter().getItemCount() == rows);
        return feed;
    }

    /** A feed of another column tree, added to the main screen as the home pager adds the featured one. */
    private NewCultureTravelFragment feedOf(String columnsUrl) {
        NewCultureTravelFragment feed = new NewCultureTravelFragment();
        feed.setChannelUrl(columnsUrl);
        // commitNow adds the fragment synchronously, so its views exist by the time the caller
        // waits on its adapter.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        return feed;
    }

    private static List<Integer> viewTypes(NewCultureTravelFragment feed) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < feed.recyclerView.getAdapter().getItemCount(); i++) {
            types.add(feed.recyclerView.getAdapter().getItemViewType(i));
        }
        return types;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idles 50 ms so the scrolled-to row is laid out and bound; without that,
        // findViewHolderForAdapterPosition could return null.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent opened() {
        // Robolectric consumes the intent it returns, so the same launch is not read twice.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void oneTabPerKnownHomeChannelInServerOrder() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Fifteen tabs in the server's order. Channels of an unknown type are expected to have no
        // tab.
        assertEquals(Arrays.asList("要闻", "本地", "公告", "精选", "最新", "高层", "政务", "乡镇", "便民", "活动", "直播绵阳", "订阅", "广电", "直播", "专题"), titles);
    }

    @Test
    public void aStartWithTheServerDownShowsNoDataUntilATapLoadsTheChannels() throws Exception {
        // The tree that openHomeTab loaded is dropped: this start cannot reach the server.
        Cache.getInstance().setColumns(null);
        int closedPort;
        // Binding port 0 picks a free loopback port, which is closed again at the end of the
        // block. That leaves a port with nothing listening, so the splash load fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = closed.getLocalPort();
        }
        ServerSetting.setServer("http://127.0.0.1:" + closedPort + "/");
        Robolectric.buildActivity(SplashActivity.class).setup();
        openMain();
        View noData = main.findViewById(R.id.home_no_data_ct);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(0, tabs.getChildCount());

        ServerSetting.setServer(testServer.server.url());
        // Clicking the no-data view must load the channels again, now from the working server, and
        // bring in all 15 tabs.
        noData.performClick();
        TestServer.await(() -> tabs.getChildCount() == 15);
        assertEquals(View.GONE, noData.getVisibility());
        NewsListFragment page = (NewsListFragment) tap("要闻");
        TestServer.await(() -> page.items.size() > 0);
        assertEquals("县城新建公园今日开放", ((TextView) row(page.recyclerView, 0).findViewById(R.id.item_news_title)).getText().toString());
    }

    @Test
    public void featuredFeedShowsItsSectionsInOrderAndPagesTheNews() throws Exception {
        NewCultureTravelFragment feed = feed(13);
        // Thirteen rows: seven section rows of distinct view types, then six rows of type 6, the
        // first of them at position 7.
        assertEquals(Arrays.asList(5, 7, 1, 9, 0, 4, 3, 6, 6, 6, 6, 6, 6), viewTypes(feed));
        assertEquals("1000阅读", ((TextView) row(feed.recyclerView, 7).findViewById(R.id.item_news_views)).getText().toString());

        CultureTravelAdapter adapter = (CultureTravelAdapter) feed.recyclerView.getAdapter();
        // Kept by identity, so the wait below ends only when the refresh has replaced the object
        // at position 7. The count must then still be 13, with no second page appended.
        Object shown = adapter.getItem(7);
        feed.refreshLayout.autoRefresh();
        TestServer.await(() -> adapter.getItem(7) != shown);
        assertEquals(13, adapter.getItemCount());

        // Scrolling far past the end loads more, adding four rows. A second scroll at the end must
        // start no load, and no request carrying page=2 may have been sent.
        feed.recyclerView.scrollBy(0, 100000);
        TestServer.await(() -> feed.recyclerView.getAdapter().getItemCount() == 17);
        assertEquals("乡村振兴示范村名单公布", ((TextView) row(feed.recyclerView, 16).findViewById(R.id.item_news_title)).getText().toString());
        feed.recyclerView.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertFalse(feed.refreshLayout.isLoading());
        assertFalse(testServer.server.requests().toString().contains("page=2"));
    }

    @Test
    public void aPullToRefreshWhileMoreNewsLoadsShowsTheSectionsThenTheFirstPage() throws Exception {
        NewCultureTravelFragment feed = feed(13);
        feed.recyclerView.scrollBy(0, 100000);
        // Refreshing while the load-more started by the scroll may still be running must end with
        // only the sections and the first page, in fresh-load order.
        feed.refreshLayout.autoRefresh();
        TestServer.await(() -> feed.recyclerView.getAdapter().getItemCount() == 13 && !feed.refreshLayout.isLoading());
        assertEquals(Arrays.asList(5, 7, 1, 9, 0, 4, 3, 6, 6, 6, 6, 6, 6), viewTypes(feed));
    }

    /** Column trees whose 24-hour news is empty (121), missing (123) or failing (124). */
    @Test
    public void aFeedWithoutNewsStillShowsItsOtherSections() throws Exception {
        String[][] trees = {{"121", "[]"}, {"123", "[1]"}, {"124", "[1]"}};
        for (String[] tree : trees) {
            NewCultureTravelFragment feed = feedOf("/columns?parentId=" + tree[0]);
            TestServer.await(() -> feed.recyclerView.getAdapter() != null);
            // The tree id is the failure message, so a mismatch names the tree. Empty news leaves
            // no rows at all; missing or failing news leaves one row of type 1.
            assertEquals(tree[0], tree[1], viewTypes(feed).toString());
        }
    }

    @Test
    public void aFailedSectionIsLeftOutAndTheOthersShow() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            NewCultureTravelFragment feed = (NewCultureTravelFragment) tap("精选");
            // The feed has asked for its sections' columns; the first section (top list) goes to
            // a server that does not answer until it closes.
            ServerSetting.setServer("http://" + silent.getInetAddress().getHostAddress() + ":" + silent.getLocalPort() + "/");
            // Waits until the refresh with its unanswered section ends, then points later requests
            // back at the test server.
            TestServer.await(() -> !feed.refreshLayout.isRefreshing());
            ServerSetting.setServer(testServer.server.url());
        }
        // Tapping the tab again waits for 12 rows. The type 5 section, first in a full feed, is
        // left out, and the rest keep their order.
        NewCultureTravelFragment feed = feed(12);
        assertEquals(Arrays.asList(7, 1, 9, 0, 4, 3, 6, 6, 6, 6, 6, 6), viewTypes(feed));
    }

    @Test
    public void tappedRowsOpenTheirScreens() throws Exception {
        RecyclerView list = feed(13).recyclerView;
        // Row 1 (type 7) opens its item's detail URL. Row 0 (type 5) holds an inner list whose
        // second child opens another item.
        row(list, 1).findViewById(R.id.tv_title).performClick();
        Intent ticker = opened();
        assertEquals(NewesDetailActivity.class.getName(), ticker.getComponent().getClassName());
        assertEquals("/newsDetail?newsId=1001", ticker.getStringExtra("ex_url"));
        ((RecyclerView) row(list, 0).findViewById(R.id.item_home_news_list)).getChildAt(1).performClick();
        assertEquals("/newsDetail?newsId=1003", opened().getStringExtra("ex_url"));
        // Row 7, the first news row, opens the detail screen by id. Row 12, the last row, opens
        // the video player. Row 6's live title opens the live screen with its URL.
        row(list, 7).performClick();
        Intent news = opened();
        assertEquals(NewesDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("3001", news.getStringExtra("ex_id"));
        row(list, 12).performClick();
        assertEquals(VideoPlayViewActivity.class.getName(), opened().getComponent().getClassName());
        row(list, 6).findViewById(R.id.live_title).performClick();
        Intent live = opened();
        assertEquals(LivingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("/liveDetail?liveId=l1", live.getStringExtra("ex_url"));
    }

    @Test
    public void aNewsChannelEndsAfterItsLastPageAndAnEmptyChannelShowsNoRows() throws Exception {
        NewsListFragment news = (NewsListFragment) tap("要闻");
        // The first page gives 10 rows and scrolling to the end loads 2 more. A further scroll
        // must start no load and send no request for page 2 of node 101.
        TestServer.await(() -> news.items.size() == 10 && !news.refreshLayout.isRefreshing());
        news.recyclerView.scrollBy(0, 100000);
        TestServer.await(() -> news.items.size() == 12 && !news.refreshLayout.isLoading());
        news.recyclerView.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertFalse(news.refreshLayout.isLoading());
        assertFalse(testServer.server.requests().toString().contains("nodeId=101&page=2"));

        NewsListFragment empty = (NewsListFragment) tap("公告");
        // Waits until the channel's request was sent and its refresh ended, so a zero count means
        // an empty answer rather than one not yet arrived.
        TestServer.await(() -> testServer.server.requests().toString().contains("nodeId=103") && !empty.refreshLayout.isRefreshing());
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void everyOtherChannelShowsItsOwnNews() throws Exception {
        String[][] channels = {{"要闻", "县城新建公园今日开放"}, {"最新", "最新：县城夜市重新开张"}, {"高层", "县领导调研重点项目建设"},
                {"政务", "政务：社保卡办理指南"}, {"乡镇", "乡镇：石板镇举办农民丰收节"}, {"便民", "便民：本周停水通知"},
                {"活动", "活动：新春摄影大赛开始征稿"}};
        for (String[] channel : channels) {
            NewsListFragment page = (NewsListFragment) tap(channel[0]);
            TestServer.await(() -> page.items.size() > 0);
            // The tab name is the failure message, naming the channel whose first row had the
            // wrong title.
            assertEquals(channel[0], channel[1], ((TextView) row(page.recyclerView, 0).findViewById(R.id.item_news_title)).getText().toString());
        }
        assertEquals(GovStuffFragment.class, tap("政务").getClass());
        assertEquals(CountryFragment.class, tap("乡镇").getClass());
        ShadowLooper.idleMainLooper();
        // Idling first lets the web fragment create its view, a WebView whose last loaded URL must
        // be the channel's page.
        WebView web = (WebView) tap("直播绵阳").getView();
        assertEquals("http://live.county-media.example/816.html", shadowOf(web).getLastLoadedUrl());
    }
}
