/*
 * Starts the app in Robolectric against a TestServer rule, going from the splash screen to the
 * home tab's 订阅 channel, and checks the SubscriptionNoFragment list. Setup waits for the splash
 * load, builds the main activity, finds the tab by its text and takes the fragment at that tab's
 * pager position. Every test then waits through the rows helper, which reports -1 while a load is
 * running. The tests cover the first page, loading more by scrolling to the end, a retry after a
 * failed load, a refresh during a load, and the taps that open other screens.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.activities.MoreSubscriptionNoActivity;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.SearchSubscriptionNoNewsActivity;
import com.tornerex.zitong.ui.activities.SplashActivity;
import com.tornerex.zitong.ui.adapter.HomePagerAdapter;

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
public class SubscriptionNoFragmentTest {
    /**
     * Each test gets this rule. The tests read its server's URL and recorded requests, and point
     * ServerSetting back at that URL after switching to an address that is expected to fail.
     */
    @Rule
    public TestServer testServer = new TestServer();
    private MyMainActivity main;
    private SubscriptionNoFragment page;

    /** Start, main screen, then the user taps the home channel 订阅. */
    @Before
    public void openSubscriptionChannel() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls until the splash start has put the child columns of 首页 into Cache, so the main
        // activity is built only after that load.
        TestServer.await(() -> !Cache.getInstance().getChildColumns("首页").isEmpty());
        main = Robolectric.buildActivity(MyMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        // Runs the work the new activity posted to the main looper, so the tab strip is filled
        // before it is read.
        ShadowLooper.idleMainLooper();
        // The tab strip's first child holds one view per tab. A tab's index there is also used as
        // its page position when the fragment is looked up below.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tablay)).getChildAt(0);
        int tab = 0;
        while (!"订阅".equals(((TextView) tabs.getChildAt(tab)).getText().toString())) {
            tab++;
        }
        tabs.getChildAt(tab).performClick();
        ViewPager pager = main.findViewById(R.id.home_content_vp);
        page = (SubscriptionNoFragment) ((HomePagerAdapter) pager.getAdapter()).getFragmentByPos(tab);
        // 13 rows make up the first load: three leading rows and ten news rows, as the first
        // test's type check shows.
        TestServer.await(() -> rows() == 13);
    }

    private int rows() {
        RecyclerView.Adapter<?> adapter = page.recyclerView.getAdapter();
        // Gives -1 while there is no adapter or while a refresh or load-more is running. An
        // awaited count is therefore met only after the load has ended.
        return adapter == null || page.refreshLayout.isRefreshing() || page.refreshLayout.isLoading() ? -1 : adapter.getItemCount();
    }

    private android.view.View row(int position) {
        page.recyclerView.scrollToPosition(position);
        // Idling 50 ms lets the RecyclerView lay out the row it scrolled to.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTypeRowBannerAndLatestNewsPagedByTen() throws Exception {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            types.add(page.recyclerView.getAdapter().getItemViewType(i));
        }
        assertEquals(Arrays.asList(12, 1, 13, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6), types);
        assertEquals("县实验小学开展读书月活动", ((TextView) row(3).findViewById(R.id.item_news_title)).getText().toString());

        // Scrolling far past the end fires the refresh layout's end watcher, which starts a
        // load-more. The list grows from 13 to 22 rows, so the last new row is index 21.
        page.recyclerView.scrollBy(0, 100000);
        TestServer.await(() -> rows() == 22);
        // Checks every request the server recorded: the further news are fetched without a page=2
        // query.
        assertFalse(testServer.server.requests().toString().contains("page=2"));
        assertEquals("县教育局发布秋季开学安全提示", ((TextView) row(21).findViewById(R.id.item_news_title)).getText().toString());

        page.refreshLayout.autoRefresh();
        TestServer.await(() -> rows() == 13);
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        // With the server at a failing address, the load-more started by the scroll adds no rows.
        // The count of 13 is matched only once loading has stopped, so the failure must end the
        // loading state.
        ServerSetting.setServer("http://127.0.0.1:1/");
        page.recyclerView.scrollBy(0, 100000);
        TestServer.await(() -> rows() == 13);
        ServerSetting.setServer(testServer.server.url());
        // Scrolling up first gives the list room to move down again. The end watcher fires only on
        // a downward move that leaves no room below.
        page.recyclerView.scrollBy(0, -200);
        page.recyclerView.scrollBy(0, 100000);
        TestServer.await(() -> rows() == 22);
    }

    @Test
    public void aPullToRefreshWhileMoreLoadsShowsOnlyTheFirstPage() throws Exception {
        page.recyclerView.scrollBy(0, 100000);
        // The refresh starts while the load-more is still running. The await passes only when
        // neither is running, there are 13 rows and row 0 is the leading type-12 row.
        page.refreshLayout.autoRefresh();
        TestServer.await(() -> rows() == 13 && page.recyclerView.getAdapter().getItemViewType(0) == 12);
    }

    @Test
    public void aTypeOpensMoreAndTheSearchEntryOpensTheNewsSearch() {
        // Row 0 holds a grid of four types. Tapping the second one starts
        // MoreSubscriptionNoActivity with that type's id as an extra.
        GridView typeGrid = row(0).findViewById(R.id.subscription_no_home_type_list);
        assertEquals(4, typeGrid.getAdapter().getCount());
        typeGrid.getChildAt(1).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later call sees only the
        // intent started by the search entry.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreSubscriptionNoActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("1132", more.getStringExtra(MoreSubscriptionNoActivity.SUBSCRIPTION_NO_TYPE_ID));

        page.getView().findViewById(R.id.input_key).performClick();
        assertEquals(SearchSubscriptionNoNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
