/*
 * Robolectric tests of the subscription-number screens against the TestServer rule. They cover
 * browsing numbers by type, searching numbers by word, searching numbers and news together, and
 * paging one number's news. Each screen is built directly with its extras through open. Assertions
 * wait through rows, which needs a settled list, or settle, which needs a handled request. Failure
 * cases point ServerSetting at an unreachable address and restore testServer.server.url() before
 * the next load.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.http.ServerSetting;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionNoActivitiesTest {
    @Rule
    public TestServer testServer = new TestServer();

    /**
     * Extras are read as key, value pairs and are all put as String extras; an odd count makes
     * extras[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static <A extends Activity> A open(Class<A> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the list is settled with this many rows. */
    private static void rows(RecyclerView list, CanRefreshLayout refresh, int count) throws Exception {
        // Both spinners must also be stopped, so a count that matches only between a refresh and
        // its reply does not end the wait early.
        TestServer.await(() -> list.getAdapter() != null && !refresh.isRefreshing() && !refresh.isLoading()
                && list.getAdapter().getItemCount() == count);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls the position into view and idles 50 ms so its holder exists; a row that is not
        // laid out has no holder, and itemView would throw NullPointerException.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until this request is asked and its reply handled. */
    private void settle(String request) throws Exception {
        // Seeing the request in the server's log only shows it was sent. A fixed 300 ms sleep and
        // a looper idle follow so its reply has been applied before any assertion.
        TestServer.await(() -> testServer.server.requests().contains(request));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    private static void enter(Activity activity, EditText box, String word) {
        box.setText(word);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Scrolls to the end with the server down, then again with it up, as a user retries. */
    private void loadMoreFailsThenAgain(RecyclerView list, CanRefreshLayout refresh) throws Exception {
        // While the server is down, this scroll to the end starts a load that fails.
        ServerSetting.setServer("http://127.0.0.1:1/");
        list.scrollBy(0, 100000);
        TestServer.await(() -> !refresh.isLoading());
        ServerSetting.setServer(testServer.server.url());
        // Stepping back one pixel leaves the bottom, so the next scroll to the end is a fresh
        // reach of the end, like a user's retry.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
    }

    @Test
    public void moreShowsTheTypesAndAThreeColumnGridOfTheChosenTypesNumbers() throws Exception {
        MoreSubscriptionNoActivity more = open(MoreSubscriptionNoActivity.class, MoreSubscriptionNoActivity.SUBSCRIPTION_NO_TYPE_ID, "1131");
        // Type id 1131 shows four numbers in a three-column grid, and the left list holds the
        // types.
        rows(more.mRecyclerView, more.mRefreshLayout, 4);
        assertEquals(3, ((GridLayoutManager) more.mRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals("县教育局", text(row(more.mRecyclerView, 0), R.id.subscription_no_name));
        assertEquals("学校", text(row(more.leftListRecyclerView, 2), R.id.subscription_no_type));

        // Tapping a type reloads the grid with only that type's numbers.
        row(more.leftListRecyclerView, 2).performClick();
        rows(more.mRecyclerView, more.mRefreshLayout, 2);
        assertEquals("县第一中学", text(row(more.mRecyclerView, 0), R.id.subscription_no_name));

        // Enter in this screen's box does not filter the grid; it starts
        // SearchSubscriptionNoActivity with the word as INPUT_KEY.
        enter(more, more.searchKey, "镇");
        Intent search = shadowOf(more).getNextStartedActivity();
        assertEquals(SearchSubscriptionNoActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("镇", search.getStringExtra(SearchSubscriptionNoActivity.INPUT_KEY));
    }

    @Test
    public void numberSearchFindsTitlesHoldingTheWordAndAnEmptyWordFindsNothing() throws Exception {
        SearchSubscriptionNoActivity search = open(SearchSubscriptionNoActivity.class, SearchSubscriptionNoActivity.INPUT_KEY, "镇");
        rows(search.mRecyclerView, search.mRefreshLayout, 2);
        assertEquals("石板镇", text(row(search.mRecyclerView, 0), R.id.subscription_no_name));

        // A blank word is refused with a toast before any request is sent. The list keeps its two
        // rows, and the server saw only the first search.
        enter(search, search.searchKey, " ");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(2, search.mRecyclerView.getAdapter().getItemCount());
        assertEquals(1, testServer.server.requests().stream().filter(r -> r.startsWith("/searchSubscriptionNoList")).count());
        // A refresh after the refused word still searches the word given at opening and gives the
        // same two rows.
        search.mRefreshLayout.autoRefresh();
        rows(search.mRecyclerView, search.mRefreshLayout, 2);

        // Tapping a number opens its detail screen with that number's id.
        row(search.mRecyclerView, 1).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(SubscriptionNoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("w06", detail.getStringExtra(SubscriptionNoDetailActivity.SUBSCRIPTION_NO_ID));
    }

    @Test
    public void aWordWithNoMatchShowsTheNoResultViewAndAMatchShowsTheNumbersAgain() throws Exception {
        SearchSubscriptionNoActivity search = open(SearchSubscriptionNoActivity.class, SearchSubscriptionNoActivity.INPUT_KEY, "镇");
        rows(search.mRecyclerView, search.mRefreshLayout, 2);
        // A word with no match swaps the result layout for searchNullLayout.
        enter(search, search.searchKey, "无此号");
        TestServer.await(() -> search.searchNullLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.searchResultLayout.getVisibility());

        // A matching word swaps the layouts back and refills the list.
        enter(search, search.searchKey, "镇");
        rows(search.mRecyclerView, search.mRefreshLayout, 2);
        assertEquals(View.VISIBLE, search.searchResultLayout.getVisibility());
        assertEquals(View.GONE, search.searchNullLayout.getVisibility());
    }

    @Test
    public void aTypeWithNoNumbersShowsNoneAndAnotherTypeShowsItsNumbers() throws Exception {
        MoreSubscriptionNoActivity more = open(MoreSubscriptionNoActivity.class, MoreSubscriptionNoActivity.SUBSCRIPTION_NO_TYPE_ID, "1136");
        // Type 1136 has no numbers. After its request is seen and handled, the grid still has no
        // adapter.
        TestServer.await(() -> testServer.server.requests().contains("/wxList?typeId=1136"));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(more.mRecyclerView.getAdapter());

        // Picking the first type then gives the grid its four numbers.
        row(more.leftListRecyclerView, 0).performClick();
        rows(more.mRecyclerView, more.mRefreshLayout, 4);
    }

    @Test
    public void aFailedNumberSearchLeavesNoStaleNumbers() throws Exception {
        SearchSubscriptionNoActivity search = open(SearchSubscriptionNoActivity.class, SearchSubscriptionNoActivity.INPUT_KEY, "镇");
        rows(search.mRecyclerView, search.mRefreshLayout, 2);
        ServerSetting.setServer("http://127.0.0.1:1/");
        // A refresh that fails must clear the two rows shown before, leaving the list with no
        // child views.
        search.mRefreshLayout.autoRefresh();
        TestServer.await(() -> !search.mRefreshLayout.isRefreshing());
        assertEquals(0, search.mRecyclerView.getChildCount());
    }

    @Test
    public void aTypeShowsOnlyItsOwnNumbersWhateverWasShownOrAskedBefore() throws Exception {
        MoreSubscriptionNoActivity more = open(MoreSubscriptionNoActivity.class, MoreSubscriptionNoActivity.SUBSCRIPTION_NO_TYPE_ID, "1131");
        rows(more.mRecyclerView, more.mRefreshLayout, 4);
        // The fourth type, 1136, empties a grid that held four numbers; the adapter stays in place
        // with zero items.
        row(more.leftListRecyclerView, 3).performClick();
        settle("/wxList?typeId=1136");
        assertEquals(0, more.mRecyclerView.getAdapter().getItemCount());

        // The towns' numbers come after the departments are chosen again.
        View departments = row(more.leftListRecyclerView, 0), towns = row(more.leftListRecyclerView, 1);
        // Two quick taps, towns then departments. Whatever order the replies arrive in, the grid
        // must end with the four numbers of the type tapped last, 1132.
        towns.performClick();
        departments.performClick();
        settle("/wxList?typeId=1132");
        assertEquals(4, more.mRecyclerView.getAdapter().getItemCount());
        assertEquals("县教育局", text(row(more.mRecyclerView, 0), R.id.subscription_no_name));
    }

    @Test
    public void newsSearchListsTheNumbersThenPagesTheNews() throws Exception {
        SearchSubscriptionNoNewsActivity search = open(SearchSubscriptionNoNewsActivity.class);
        enter(search, search.searchKey, "县");
        // After the first search, row 0 holds a nested list of six matching numbers, followed by
        // ten news rows.
        rows(search.mRecyclerView, search.mRefreshLayout, 11);
        RecyclerView numbers = row(search.mRecyclerView, 0).findViewById(R.id.subscription_no_search_list);
        assertEquals(6, numbers.getAdapter().getItemCount());
        assertEquals("县实验小学开展读书月活动", text(row(search.mRecyclerView, 1), R.id.item_news_title));

        // One load-more adds the last four news rows. A further scroll to the end then starts no
        // load.
        search.mRecyclerView.scrollBy(0, 100000);
        rows(search.mRecyclerView, search.mRefreshLayout, 15);
        search.mRecyclerView.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertFalse(search.mRefreshLayout.isLoading());
    }

    @Test
    public void newsSearchIgnoresASecondRefreshAsksAFailedPageAgainAndKeepsItsWord() throws Exception {
        SearchSubscriptionNoNewsActivity search = open(SearchSubscriptionNoNewsActivity.class);
        enter(search, search.searchKey, "县");
        // The numbers are in; a second refresh comes while the news are searched.
        TestServer.await(() -> !search.mRefreshLayout.isRefreshing());
        // A refresh started while the news are still being searched must not change the outcome;
        // after an extra wait the list still has exactly 11 rows.
        search.mRefreshLayout.autoRefresh();
        rows(search.mRecyclerView, search.mRefreshLayout, 11);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(11, search.mRecyclerView.getAdapter().getItemCount());

        // The failed page is asked again by the retry, so the list grows to 15.
        loadMoreFailsThenAgain(search.mRecyclerView, search.mRefreshLayout);
        rows(search.mRecyclerView, search.mRefreshLayout, 15);

        // A blank word keeps the earlier keyword, so the refresh searches it again and returns to
        // the first page's 11 rows.
        enter(search, search.searchKey, " ");
        search.mRefreshLayout.autoRefresh();
        rows(search.mRecyclerView, search.mRefreshLayout, 11);
    }

    @Test
    public void aNumbersNewsComeInPagesOfTenWithReadCountsAndOpenTheDetail() throws Exception {
        SubscriptionNoDetailActivity detail = open(SubscriptionNoDetailActivity.class,
                SubscriptionNoDetailActivity.SUBSCRIPTION_NO_ID, "w01", "ex_title", "县教育局");
        // The ex_title extra becomes the screen's title. Row 0 comes before the news, so the
        // newest article is row 1, with its read count followed by 阅读.
        rows(detail.recyclerView, detail.refreshLayout, 11);
        assertEquals("县教育局", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        View newest = row(detail.recyclerView, 1);
        assertEquals("教育系统志愿服务活动走进社区", text(newest, R.id.item_news_title));
        assertEquals("53阅读", text(newest, R.id.item_news_views));

        // Tapping a news row opens NewesDetailActivity with that article's id.
        newest.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewesDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5012", opened.getStringExtra("ex_id"));

        // Load-more fetches the next page, here two articles, which brings the list to 13 rows.
        detail.recyclerView.scrollBy(0, 100000);
        rows(detail.recyclerView, detail.refreshLayout, 13);
        assertEquals("县教育局发布秋季开学安全提示", text(row(detail.recyclerView, 12), R.id.item_news_title));
    }

    @Test
    public void aNumbersNewsPageThatFailsIsAskedAgainByTheNextLoad() throws Exception {
        SubscriptionNoDetailActivity detail = open(SubscriptionNoDetailActivity.class, SubscriptionNoDetailActivity.SUBSCRIPTION_NO_ID, "w01");
        // The same paging as above, except the page fetch fails once; the next load asks for it
        // again and the list ends at 13 rows.
        rows(detail.recyclerView, detail.refreshLayout, 11);
        loadMoreFailsThenAgain(detail.recyclerView, detail.refreshLayout);
        rows(detail.recyclerView, detail.refreshLayout, 13);
    }
}
