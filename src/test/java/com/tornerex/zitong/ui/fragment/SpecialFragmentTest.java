/*
 * Robolectric tests of the 专题 home channel, which lists topics five per page, loads two more on
 * pull up, goes back to five on refresh and opens a topic's detail. openSpecial launches the
 * splash screen until Cache has the home child columns, builds the main activity, selects the last
 * home tab and waits for the first page. title scrolls a position into view and reads its topic
 * title.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.SplashActivity;
import com.tornerex.zitong.ui.activities.TopicDetailActivity;
import com.tornerex.zitong.ui.adapter.HomePagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SpecialFragmentTest {
    @Rule
    public TestServer testServer = new TestServer();

    private static String title(RecyclerView list, int position) {
        // Off-screen positions have no view holder, so the list is scrolled and laid out before
        // the holder is read.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_special)).getText().toString();
    }

    private MyMainActivity main;

    /** The home channel 专题, once its first page shows. */
    private SpecialFragment openSpecial() throws Exception {
        // The home columns must be in Cache before the main activity is built, and only then are
        // its tabs checked here.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await(() -> !Cache.getInstance().getChildColumns("首页").isEmpty());
        main = Robolectric.buildActivity(MyMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tablay)).getChildAt(0);
        int last = tabs.getChildCount() - 1;
        assertEquals("专题", ((TextView) tabs.getChildAt(last)).getText().toString());
        tabs.getChildAt(last).performClick();
        ViewPager pager = main.findViewById(R.id.home_content_vp);
        SpecialFragment special = (SpecialFragment) ((HomePagerAdapter) pager.getAdapter()).getFragmentByPos(last);
        // The first load ends when the adapter is set and the refresh is over, with five topics.
        TestServer.await(() -> special.mRecyclerView.getAdapter() != null && !special.mRefreshLayout.isRefreshing());
        assertEquals(5, special.mRecyclerView.getAdapter().getItemCount());
        return special;
    }

    /** The home channel 专题 lists the topics five a page; the user pulls up for the rest and taps one. */
    @Test
    public void theSpecialChannelPagesItsTopicsAndOpensOne() throws Exception {
        SpecialFragment special = openSpecial();
        assertEquals("乡村振兴在行动", title(special.mRecyclerView, 0));

        // Scrolling to the end loads the next page, 5 plus 2 makes 7; a second scroll loads
        // nothing and must leave loading off.
        special.mRecyclerView.scrollBy(0, 100000);
        TestServer.await(() -> special.mRecyclerView.getAdapter().getItemCount() == 7);
        assertEquals("数字政务便民", title(special.mRecyclerView, 6));
        special.mRecyclerView.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertFalse(special.mRefreshLayout.isLoading());

        // A refresh brings the list back to the first page of five.
        special.mRefreshLayout.autoRefresh();
        TestServer.await(() -> special.mRecyclerView.getAdapter().getItemCount() == 5);
        special.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic's detail address travels in the ex_url extra.
        assertEquals("/topic/8002", topic.getStringExtra("ex_url"));
    }

    /** A pull up while a refresh runs, then a pull to refresh while more loads. */
    @Test
    public void aRefreshAndALoadMoreAtOnceKeepThePagesInOrder() throws Exception {
        SpecialFragment special = openSpecial();
        RecyclerView list = special.mRecyclerView;
        // The first round starts a refresh before pulling up; the second pulls up first. A
        // refresh-first round ends with five topics and a load-first round with seven, and in both
        // the first title stays first.
        for (boolean refreshFirst : new boolean[]{true, false}) {
            if (refreshFirst) {
                special.mRefreshLayout.autoRefresh();
            }
            // Scrolling to the top and then to the end starts a load more.
            list.scrollBy(0, -100000);
            list.scrollBy(0, 100000);
            special.mRefreshLayout.autoRefresh();
            TestServer.await(() -> !special.mRefreshLayout.isLoading() && !special.mRefreshLayout.isRefreshing());
            // Lets any late response land before the count is checked.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(refreshFirst ? 5 : 7, list.getAdapter().getItemCount());
            assertEquals("乡村振兴在行动", title(list, 0));
        }
    }
}
