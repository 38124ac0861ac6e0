/*
 * Robolectric tests of the keyword search flow against the TestServer rule. Each test reaches
 * SearchActivity the way a user does, from the splash screen through the home tab's search icon,
 * then types keywords and checks hot words, history, grouped hits and the screens that taps open.
 * The follow-up screens, SearchResultMoreActivity for all hits and MoreSearchActivity for one
 * kind, are built from the intents the search screen starts, or directly by the all and more
 * helpers. Failure tests point ServerSetting at an unreachable address and then restore
 * server.server.url(), so each load's outcome depends on where it falls between those two calls.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.http.ServerSetting;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * The search screen opened before each test; the tests read its public views directly.
     */
    private SearchActivity search;

    /** The home tab's search entry opens the search. */
    @Before
    public void openSearchFromHome() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen is torn down only once the Cache holds the child columns of the home
        // column, and the main screen is built after that.
        TestServer.await(() -> !Cache.getInstance().getChildColumns("首页").isEmpty());
        splash.pause().stop().destroy();
        Activity main = Robolectric.buildActivity(MyMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.home_search_iv).performClick();
        // The search screen is built from the intent the main screen actually started, so whatever
        // extras the search icon adds reach it as in the app.
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * A search is submitted by setting the text and then sending one ACTION_DOWN Enter key through
     * the activity; no ACTION_UP follows.
     */
    private static void type(Activity screen, EditText box, String words) {
        box.setText(words);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static RecyclerView await(RecyclerView list, int rows) throws Exception {
        // The null check lets the wait begin before the first load has set any adapter; the count
        // must match exactly. The list is returned so calls can be chained.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls the position into view and idles 50 ms so its row is laid out; a row that is not
        // laid out has no holder, and the itemView access would throw NullPointerException.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // A scroll far beyond any content height reaches the last row, which is what the tests use
        // to trigger load-more.
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
    }

    /** A finger's pull up across the list. */
    private static void pullUp(View layout) {
        // Each pair is an action and a y coordinate at x=100: down at y=300, then move and up at
        // y=50. This is a 250-pixel upward drag that starts load-more by touch on the refresh
        // layout instead of by scrolling the list.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], 100, move[1], 0));
        }
        ShadowLooper.idleMainLooper();
    }

    private static SearchResultMoreActivity all(String keyword) {
        // Opens the all-hits screen directly, with the keyword as its SEARCH_KEY extra.
        return Robolectric.buildActivity(SearchResultMoreActivity.class, new Intent().putExtra(SearchResultMoreActivity.SEARCH_KEY, keyword)).setup().get();
    }

    private static MoreSearchActivity more(String keyword, int type) {
        // Opens the one-kind screen with the keyword under ex_data and the kind under ex_type;
        // these tests use kinds 2 and 3.
        return Robolectric.buildActivity(MoreSearchActivity.class, new Intent().putExtra("ex_data", keyword).putExtra("ex_type", type)).setup().get();
    }

    private Intent opened(Activity screen) {
        // Idles first so click handlers that post their startActivity have run.
        // getNextStartedActivity also removes the intent it returns, so each call yields a newer
        // start or null.
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void hotWordsHistoryAndHitsGroupedByKind() throws Exception {
        // Before anything is typed, the hot-word list has eight words and the history block stays
        // hidden.
        await(search.hot_list, 8);
        assertEquals("县城", text(row(search.hot_list, 0), R.id.search_item_order_name));
        assertEquals(View.GONE, search.histories_rl.getVisibility());

        type(search, search.search_ct, "县");
        RecyclerView hits = await(search.search_result_list, 14);
        List<Integer> kinds = new ArrayList<>();
        // The first six view types show the grouping: one type-2 row, three type-1 rows, then
        // type-0 rows. Row 0 is a live, row 3 is the last of its group and carries the more
        // button, and row 4 is the first news row.
        for (int i = 0; i < 6; i++) {
            kinds.add(hits.getAdapter().getItemViewType(i));
        }
        assertEquals(Arrays.asList(2, 1, 1, 1, 0, 0), kinds);
        assertEquals("直播：县运动会开幕式", text(row(hits, 0), R.id.item_live_item_title));
        assertEquals(View.VISIBLE, row(hits, 3).findViewById(R.id.rl_more).getVisibility());
        assertEquals(View.GONE, search.view_ll.getVisibility());

        // Clearing the box brings back the hot-word and history view that a search hides.
        search.search_ct.setText("");
        assertEquals(View.VISIBLE, search.view_ll.getVisibility());
        row(search.hot_list, 3).performClick();
        // Tapping the fourth hot word copies it into the box and runs its search, which returns
        // three hits.
        TestServer.await(() -> "专题".equals(search.search_ct.getText().toString()) && search.search_result_list.getAdapter().getItemCount() == 3);
        search.search_ct.setText("");
        RecyclerView history = await(search.search_history_list, 3);
        // History lists the newest word first, and the clear entry always comes last.
        assertEquals(Arrays.asList("专题", "县", "清除搜索历史"), Arrays.asList(text(row(history, 0), R.id.item_search_history),
                text(row(history, 1), R.id.item_search_history), text(row(history, 2), R.id.item_search_history)));
        // The clear entry hides the history block and leaves the adapter with one item.
        row(history, 2).performClick();
        assertEquals(View.GONE, search.histories_rl.getVisibility());
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void aWordThatMatchesNothingShowsTheNoResultView() throws Exception {
        type(search, search.search_ct, "火星");
        // A keyword with no hits shows no_result and hides the refresh layout holding the list.
        TestServer.await(() -> search.no_result.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.refreshLayout.getVisibility());
    }

    @Test
    public void pullingPastTheNewsOpensEveryHitPageByPage() throws Exception {
        type(search, search.search_ct, "县");
        // Scrolling to the end of the 14 grouped hits does not load more in place; it starts
        // SearchResultMoreActivity with the same keyword.
        scrollToEnd(await(search.search_result_list, 14));
        Intent intent = opened(search);
        assertEquals("县", intent.getStringExtra(SearchResultMoreActivity.SEARCH_KEY));

        SearchResultMoreActivity all = Robolectric.buildActivity(SearchResultMoreActivity.class, intent).setup().get();
        // On the all-hits screen, pages arrive as 14, then 24, then 32 rows.
        scrollToEnd(await(all.search_result_list, 14));
        scrollToEnd(await(all.search_result_list, 24));
        await(all.search_result_list, 32);
        assertEquals("书记主持召开县委常委会", text(row(all.search_result_list, 31), R.id.item_search_article_title));
        // After the last page, another scroll to the end starts no load. A refresh then resets the
        // list to the first page of 14.
        scrollToEnd(all.search_result_list);
        assertFalse(all.refreshLayout.isLoading());
        all.refreshLayout.autoRefresh();
        await(all.search_result_list, 14);
    }

    @Test
    public void moreOfAKindSearchesItWithItsOwnBoxPagesAndVoice() throws Exception {
        type(search, search.search_ct, "县");
        // Row 3's more button opens the kind of its group, passed as ex_type 2.
        row(await(search.search_result_list, 14), 3).findViewById(R.id.rl_more).performClick();
        Intent intent = opened(search);
        assertEquals(2, intent.getIntExtra("ex_type", 0));

        MoreSearchActivity more = Robolectric.buildActivity(MoreSearchActivity.class, intent).setup().get();
        // The one-kind screen first searches the keyword it was given (5 rows). A word typed into
        // its own box then gives 10 rows, and a second page brings that to 12.
        await(more.search_result_list, 5);
        type(more, more.search_ct, "专题");
        scrollToEnd(await(more.search_result_list, 10));
        await(more.search_result_list, 12);

        // For voice search, SpeakActivity is built from the started intent, and receiveResult
        // hands its result code and intent back to the one-kind screen as onActivityResult would.
        more.findViewById(R.id.search_speak_iv).performClick();
        Intent speak = opened(more);
        Activity voice = Robolectric.buildActivity(SpeakActivity.class, speak).setup().get();
        ((EditText) voice.findViewById(R.id.speak_text)).setText("非遗");
        voice.findViewById(R.id.speak_done).performClick();
        shadowOf(more).receiveResult(speak, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        TestServer.await(() -> more.search_result_list.getAdapter().getItemCount() == 2);
        assertEquals("专题：非遗传承", text(row(more.search_result_list, 0), R.id.item_top_detail_sub_title));
        row(more.search_result_list, 0).performClick();
        assertEquals(TopicDetailActivity.class.getName(), opened(more).getComponent().getClassName());

        // With lives picked in the type menu, a search lists the lives there.
        search.mSelectTv.performClick();
        // Picks the third menu item by calling the menu's listener directly; after that, Enter
        // opens MoreSearchActivity with ex_type 3 instead of listing grouped hits.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        type(search, search.search_ct, "直播");
        Intent lives = opened(search);
        assertEquals(3, lives.getIntExtra("ex_type", 0));
        MoreSearchActivity liveList = Robolectric.buildActivity(MoreSearchActivity.class, lives).setup().get();
        assertEquals("直播：非遗展演", text(row(await(liveList.search_result_list, 3), 1), R.id.item_live_item_title));
    }

    @Test
    public void tappingAHitOpensItsScreen() throws Exception {
        type(search, search.search_ct, "县");
        RecyclerView hits = await(search.search_result_list, 14);
        // The news row opens NewesDetailActivity with its id, and the live row opens
        // LivingActivity with its relative url.
        row(hits, 4).performClick();
        Intent news = opened(search);
        assertEquals(NewesDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1001", news.getStringExtra("ex_id"));
        row(hits, 0).performClick();
        Intent live = opened(search);
        assertEquals(LivingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("/liveDetail?liveId=l1", live.getStringExtra("ex_url"));

        // A new search refills the same list; its single hit is an anchor and opens the anchor's
        // page with its json url.
        type(search, search.search_ct, "李明");
        row(await(hits, 1), 0).performClick();
        Intent anchor = opened(search);
        assertEquals(AnchorHomePageActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("/anchor/a1.json", anchor.getStringExtra("ex_url"));
    }

    @Test
    public void aPullUpAfterAFailedFirstLoadLoadsNothing() throws Exception {
        // With the server unreachable, both screens' first loads fail; the wait only needs both
        // refresh spinners to stop.
        ServerSetting.setServer("http://127.0.0.1:1/");
        SearchResultMoreActivity all = all("县");
        MoreSearchActivity more = more("专题", 2);
        TestServer.await(() -> !all.refreshLayout.isRefreshing() && !more.refreshLayout.isRefreshing());
        // Once the server is restored, a pull-up on either screen must load nothing. The 300 ms
        // sleep and idle give any request sent time to be handled before checking that no adapter
        // was ever set.
        ServerSetting.setServer(server.server.url());
        pullUp(all.refreshLayout);
        pullUp(more.refreshLayout);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(all.search_result_list.getAdapter());
        assertNull(more.search_result_list.getAdapter());
    }

    @Test
    public void aLoadMoreThatFailsIsAskedAgainByTheNext() throws Exception {
        SearchResultMoreActivity all = all("县");
        MoreSearchActivity more = more("专题", 2);
        await(all.search_result_list, 14);
        await(more.search_result_list, 10);
        // Load-more fails on both screens while the server is down.
        ServerSetting.setServer("http://127.0.0.1:1/");
        scrollToEnd(all.search_result_list);
        scrollToEnd(more.search_result_list);
        TestServer.await(() -> !all.refreshLayout.isLoading() && !more.refreshLayout.isLoading());
        ServerSetting.setServer(server.server.url());
        // After the restore, the next pull-up asks again, so the lists grow to the same 24 and 12
        // rows a first successful load-more gives.
        pullUp(all.refreshLayout);
        pullUp(more.refreshLayout);
        await(all.search_result_list, 24);
        await(more.search_result_list, 12);
    }

    @Test
    public void anEmptyEnterKeepsTheKeywordOfMoreForItsNextRefresh() throws Exception {
        MoreSearchActivity more = more("县", 2);
        await(more.search_result_list, 5);
        // An empty Enter neither searches nor clears the keyword, so the next refresh still asks
        // for the original word and gets the same 5 rows.
        type(more, more.search_ct, "");
        more.refreshLayout.autoRefresh();
        TestServer.await(() -> !more.refreshLayout.isRefreshing());
        assertEquals(5, more.search_result_list.getAdapter().getItemCount());
    }
}
