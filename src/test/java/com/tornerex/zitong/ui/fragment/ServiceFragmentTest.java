/*
 * Robolectric tests of the service tab: a pager with one page per service type, each page a grid
 * of services, a recently used row, and opening a service in the H5 web screen. openServiceTab
 * builds the main activity, selects main tab 3 and keeps the service pager. shownPage jumps to a
 * page and returns the pager child that lies where the pager is scrolled, because the child order
 * need not follow page indexes. name reads a cell's service name and works on both the grid and
 * the recently used row.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.ServiceBean;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.TYFOH5Activity;
import com.tornerex.zitong.ui.adapter.ServicePagerAdapter;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    @Rule
    public TestServer testServer = new TestServer();

    private MyMainActivity main;
    private ViewPager pager;

    /**
     * Called twice in one test to start again after the server is stopped.
     */
    private void openServiceTab() throws Exception {
        main = Robolectric.buildActivity(MyMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        pager = main.findViewById(R.id.service_pager);
    }

    /** The grid of the page that the pager shows. */
    private RecyclerView shownPage(int index) throws Exception {
        // Without smooth scrolling the jump ends at once, so after idling scrollX equals the shown
        // page's left edge; for example, with no page margin and a width of 360, page 1 starts at
        // 360.
        pager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (RecyclerView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String name(RecyclerView grid, int row) {
        return ((TextView) grid.getChildAt(row).findViewById(R.id.service_name)).getText().toString();
    }

    @Test
    public void serviceTabShowsOnePagePerTypeWithItsServices() throws Exception {
        openServiceTab();
        // The server gives three types: page 0 holds three services and page 1, titled 生活服务, holds
        // two.
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        assertEquals("生活服务", pager.getAdapter().getPageTitle(1));
        RecyclerView grid = shownPage(1);
        assertEquals(2, grid.getChildCount());
        assertEquals("水费缴纳", name(grid, 0));
        assertEquals("公交线路", name(grid, 1));
        assertEquals(3, shownPage(0).getChildCount());
    }

    @Test
    public void aNewServiceListRebuildsTheShownPages() throws Exception {
        openServiceTab();
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        assertEquals(3, shownPage(0).getChildCount());
        // Gson reads the unquoted keys and single quotes because fromJson parses leniently; the
        // new list has one type with one service.
        List<ServiceBean> types = new Gson().fromJson("[{serviceName:'交通',serviceData:[{commName:'公交线路'}]}]",
                new TypeToken<List<ServiceBean>>() {
                }.getType());
        ((ServicePagerAdapter) pager.getAdapter()).setServiceTypeList(types);
        // Page 0 now shows one cell, so the page already on screen was rebuilt and not kept with
        // its three cells.
        RecyclerView grid = shownPage(0);
        assertEquals(1, grid.getChildCount());
        assertEquals("公交线路", name(grid, 0));
    }

    @Test
    public void tappedServiceOpensItsPageAndJoinsTheRecentlyUsedRow() throws Exception {
        openServiceTab();
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        RecyclerView recently = main.findViewById(R.id.service_recently);
        // The row stays hidden until a service has been used.
        assertEquals(View.GONE, main.findViewById(R.id.service_recently_layout).getVisibility());
        shownPage(0).getChildAt(1).performClick();
        assertEquals("http://service.county-media.example/h5/gjj.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("ex_url"));
        // 公积金 is used, then 水费缴纳, then 公积金 again; the row shows two entries in order of first use,
        // so a repeat adds no duplicate and does not move to the front.
        shownPage(1).getChildAt(0).performClick();
        shownPage(0).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.service_recently_layout).getVisibility());
        assertEquals(2, recently.getChildCount());
        assertEquals("公积金", name(recently, 0));
        assertEquals("水费缴纳", name(recently, 1));
        // Drops the intents queued by the earlier clicks, so the next read is the one from the
        // recently used row.
        shadowOf(main).clearNextStartedActivities();
        recently.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TYFOH5Activity.class.getName(), opened.getComponent().getClassName());
        TYFOH5Activity web = Robolectric.buildActivity(TYFOH5Activity.class, opened).setup().get();
        WebView webView = web.findViewById(R.id.webView_h5);
        // The web screen loads the url that the tapped service carries.
        assertEquals("http://service.county-media.example/h5/water.html", shadowOf(webView).getLastLoadedUrl());
        web.findViewById(R.id.title_top_layout_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void emptyServiceListsShowNothing() throws Exception {
        openServiceTab();
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        // Page 2's type has no services, so its grid has no cells.
        assertEquals(0, shownPage(2).getChildCount());
        // With the server down, the list request fails; the sleep lets it end off the main thread
        // and idling runs its callback, after which the pager has no pages.
        testServer.server.stop();
        openServiceTab();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getAdapter().getCount());
    }
}
