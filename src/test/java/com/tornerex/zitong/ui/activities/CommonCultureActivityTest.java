/*
 * Tests for CommonCultureActivity's column list: opened from a special-area secretary portrait or
 * directly with extras, it shows a banner, an optional live row and news rows, loads further pages
 * on scroll, and starts over on refresh. Rows are compared by adapter view type, where 1 is the
 * banner, 3 the live and 0 a news row, as the expected lists show. Every check waits with
 * TestServer.await because the list is filled asynchronously after setup. One test points
 * ServerSetting at an address where nothing answers in order to make a refresh fail.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.NewSpecialAreaBean;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonCultureActivityTest {
    @Rule
    public TestServer testServer = new TestServer();

    /**
     * Reads the type of every adapter position, including rows not yet laid out, so the order can
     * be checked without scrolling.
     */
    private static List<Integer> viewTypes(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** The special area's secretary portrait opens his column: banner, live, then its news in pages. */
    @Test
    @SuppressWarnings("unchecked")
    public void theSecretaryColumnShowsBannerLiveAndNewsPages() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewSpecialAreaBean area = new Gson().fromJson("{secretaryUrl:'/columns?parentId=120'}", NewSpecialAreaBean.class);
        NewListAdapter areaList = new NewListAdapter(host, Collections.<IListShowData>singletonList(area));
        // The holder is created and bound by hand with the type of position 0, just as a
        // RecyclerView would do it, so its click handler is wired up without any list on screen.
        RecyclerView.ViewHolder row = areaList.createViewHolder(new FrameLayout(host), areaList.getItemViewType(0));
        // bindViewHolder needs the adapter's own holder type, which makes this cast unchecked;
        // that is why the method suppresses the warning.
        areaList.bindViewHolder((BaseAbsHolder<IListShowData>) row, 0);
        row.itemView.findViewById(R.id.secretary_layout).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        // The portrait tap's intent carries the column url, so this activity loads the same column
        // that the parentId=120 tests below load.
        CommonCultureActivity culture = Robolectric.buildActivity(CommonCultureActivity.class, opened).setup().get();
        assertEquals("书记专栏", ((TextView) culture.findViewById(R.id.title_text)).getText().toString());

        RecyclerView list = culture.recyclerView;
        // Five rows are the banner, the live and three news rows of the first page, giving the
        // types [1, 3, 0, 0, 0] checked next.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList(1, 3, 0, 0, 0), viewTypes(list));
        // scrollToPosition only requests a layout; idling the main looper performs it, so that the
        // holder at position 2 exists when it is looked up.
        list.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        assertEquals("100阅读", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_news_views)).getText().toString());

        // Scrolling far past the end reaches the last row and triggers the next page, which adds
        // two news rows (5 to 7).
        list.scrollBy(0, 100000);
        TestServer.await(() -> list.getAdapter().getItemCount() == 7);
        // Once the page has arrived, the layout must no longer report a load in progress.
        assertFalse(culture.refreshLayout.isLoading());
        // A refresh replaces the rows with the first page again instead of appending to them, so
        // the count goes back from 7 to 5 with the same types.
        culture.refreshLayout.autoRefresh();
        TestServer.await(() -> !culture.refreshLayout.isRefreshing() && list.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList(1, 3, 0, 0, 0), viewTypes(list));
    }

    @Test
    public void aColumnWithNoNewsShowsNoRows() throws Exception {
        // Uses the same extras that a holder would put in the intent: the column url under
        // "ex_url" and the title under "ex_title".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCultureActivity.class)
                .putExtra("ex_url", "/columns?parentId=121").putExtra("ex_title", "县长专栏");
        CommonCultureActivity culture = Robolectric.buildActivity(CommonCultureActivity.class, intent).setup().get();
        TestServer.await(() -> culture.recyclerView.getAdapter() != null);
        // A column with no news yields no rows at all, and that includes no banner or live row.
        assertEquals(0, culture.recyclerView.getAdapter().getItemCount());
        // The refresh indicator must end even though nothing came back.
        assertFalse(culture.refreshLayout.isRefreshing());
    }

    @Test
    public void aRefreshThatFailsLeavesNoRowsToScroll() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCultureActivity.class).putExtra("ex_url", "/columns?parentId=120");
        CommonCultureActivity culture = Robolectric.buildActivity(CommonCultureActivity.class, intent).setup().get();
        RecyclerView list = culture.recyclerView;
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // From here on, requests go to port 1 on the local host, where the refresh cannot connect.
        ServerSetting.setServer("http://127.0.0.1:1/");
        culture.refreshLayout.autoRefresh();
        TestServer.await(() -> !culture.refreshLayout.isRefreshing());
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        // After the failed refresh the list holds no rows, so even a long scroll attaches no
        // views.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aColumnWithoutALiveListsItsBannerAndNews() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCultureActivity.class).putExtra("ex_url", "/columns?parentId=122");
        CommonCultureActivity culture = Robolectric.buildActivity(CommonCultureActivity.class, intent).setup().get();
        TestServer.await(() -> culture.recyclerView.getAdapter() != null && culture.recyclerView.getAdapter().getItemCount() == 4);
        // Without a live, the list is the banner and three news rows, with no type 3 anywhere.
        assertEquals(Arrays.asList(1, 0, 0, 0), viewTypes(culture.recyclerView));
    }
}
