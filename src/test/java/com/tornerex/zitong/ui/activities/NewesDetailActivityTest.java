/*
 * Tests for NewesDetailActivity, opened with a news url under "ex_url" as list holders open it.
 * The screen loads the news body, related news, the first page of comments, a vote and, for a
 * signed-in user, that user's collect and up-vote state. The collect and up-vote marks are stored
 * per user and per news item across openings, so a reopened screen must show them and other users
 * must not. The helpers sign a user in or out, tap with a looper run afterwards, read the latest
 * toast, and open a screen waiting for its first data.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.ui.adapter.NewCommentAdapter;
import com.tornerex.zitong.utils.UserManager;

import org.junit.Rule;
import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewesDetailActivityTest {
    @Rule
    public TestServer server = new TestServer();

    /** Opened as the list holders open it: the news url under "ex_url". */
    private NewesDetailActivity open(String newsUrl) throws Exception {
        return open(newsUrl, false);
    }

    /**
     * With state, also waits for the signed-in user's collect and up-vote state: its answer sets
     * the collect button's text, cleared before the news (which asks for it) can come.
     */
    private NewesDetailActivity open(String newsUrl, boolean state) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewesDetailActivity.class).putExtra("ex_url", newsUrl);
        // Only create runs here, so the button can be cleared before the later lifecycle steps
        // send the requests that fill it.
        ActivityController<NewesDetailActivity> controller = Robolectric.buildActivity(NewesDetailActivity.class, intent).create();
        if (state) {
            controller.get().mBtnCollect.setText("");
        }
        final NewesDetailActivity detail = controller.start().postCreate(null).resume().visible().get();
        // Both texts must be non-empty; when state is wanted the button was just cleared, so only
        // the state's answer can fill it and end the wait.
        TestServer.await(() -> detail.newes_title.length() > 0 && detail.mBtnCollect.length() > 0);
        return detail;
    }

    /** Signs the user in, or out for null. */
    static void signIn(String userId) {
        // A null id leaves user null, which signs the current user out.
        FUsers user = null;
        if (userId != null) {
            user = new FUsers();
            user.setUserId(userId);
        }
        UserManager.getInstance().setUser(RuntimeEnvironment.getApplication(), user);
    }

    /** A tap, and the main looper run after it as between a user's taps. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String toast() {
        // Returns null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTheNewsItsRelatedNewsAndFirstCommentPageThenGoesBack() throws Exception {
        final NewesDetailActivity detail = open("/newsDetail?newsId=1001");
        // Related news and comments arrive separately from the news itself, so both lists are
        // waited for.
        TestServer.await(() -> detail.newes_list.getAdapter().getItemCount() > 0 && detail.comment_list.getAdapter().getItemCount() > 0);
        assertEquals("县城新建公园今日开放", detail.newes_title.getText().toString());
        assertEquals("来源：县融媒体中心", detail.newes_source.getText().toString());
        assertEquals("2026-12-16 08:00:00", detail.newes_time.getText().toString());
        assertEquals("100阅读", detail.newes_clickCount.getText().toString());
        // The body is rendered in a WebView added as the container's first child and filled with
        // loadDataWithBaseURL.
        WebView web = (WebView) detail.webContainer.getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>县城新建公园今日开放。</p>"));
        // Five related items and a first page of 10 comments, while the count shows all 12
        // comments.
        assertEquals(5, detail.newes_list.getAdapter().getItemCount());
        assertEquals(10, detail.comment_list.getAdapter().getItemCount());
        assertEquals("12", detail.comment_number.getText().toString());
        click(detail.findViewById(R.id.newes_detail_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCollectShowsOnOpeningTheItemAgainAndEachItemKeepsItsOwn() throws Exception {
        final NewesDetailActivity detail = open("/newsDetail?newsId=1002");
        // Signed out, a collect only prompts for login and opens LoginActivity; the user is signed
        // in afterwards.
        click(detail.mBtnCollect);
        assertEquals("请先登录", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        signIn("u1");

        click(detail.mBtnCollect);
        TestServer.await(() -> detail.mBtnCollect.isSelected());
        assertEquals("已收藏", detail.mBtnCollect.getText().toString());
        click(detail.findViewById(R.id.newes_detail_back));
        // Opening the same news again, the state answer marks the button as collected.
        final NewesDetailActivity again = open("/newsDetail?newsId=1002", true);
        assertTrue(again.mBtnCollect.isSelected());
        assertEquals("已收藏", again.mBtnCollect.getText().toString());
        // Another item, 1003, keeps its own uncollected state.
        assertEquals("收藏", open("/newsDetail?newsId=1003", true).mBtnCollect.getText().toString());
        // Uncollecting on the reopened screen is remembered too: a fresh open shows "收藏".
        click(again.mBtnCollect);
        TestServer.await(() -> !again.mBtnCollect.isSelected());
        assertEquals("已取消收藏", toast());
        assertEquals("收藏", open("/newsDetail?newsId=1002", true).mBtnCollect.getText().toString());
        signIn(null);
    }

    /** u1 opens the news, not up-voted yet, and up-votes it. */
    private NewesDetailActivity upVoteAsU1(String newsUrl) throws Exception {
        signIn("u1");
        final NewesDetailActivity detail = open(newsUrl, true);
        assertFalse(detail.comment_doup.isSelected());
        // The up-vote text is the count itself, so the wait ends when the server's answer has
        // raised it to "1".
        click(detail.comment_doup);
        TestServer.await(() -> "1".contentEquals(detail.comment_doup.getText()));
        return detail;
    }

    @Test
    public void anUpVoteShowsOnOpeningAgainWithItsCountAndASecondIsRefused() throws Exception {
        upVoteAsU1("/newsDetail?newsId=1002");
        final NewesDetailActivity again = open("/newsDetail?newsId=1002", true);
        assertTrue(again.comment_doup.isSelected());
        assertEquals("1", again.comment_doup.getText().toString());
        // A second up-vote is refused with a toast and the count stays at 1.
        click(again.comment_doup);
        TestServer.await(() -> "您已经点过赞了".equals(toast()));
        assertEquals("1", again.comment_doup.getText().toString());
        signIn(null);
    }

    /** u1 collected 1005 in the data set and up-votes it here. */
    @Test
    public void anotherUserOrNobodySeesNeitherMarked() throws Exception {
        // Collected in the data set and up-voted just now, so both marks exist for u1 only.
        assertTrue(upVoteAsU1("/newsDetail?newsId=1005").mBtnCollect.isSelected());
        signIn("u2");
        NewesDetailActivity other = open("/newsDetail?newsId=1005", true);
        assertFalse(other.mBtnCollect.isSelected() || other.comment_doup.isSelected());
        signIn(null);
        // Signed out, the screen is opened without waiting for state, since there is no signed-in
        // user whose state could fill the cleared button.
        NewesDetailActivity nobody = open("/newsDetail?newsId=1005");
        assertFalse(nobody.mBtnCollect.isSelected() || nobody.comment_doup.isSelected());
        assertEquals("收藏", nobody.mBtnCollect.getText().toString());
        // The count is shared by all users; only the marks belong to u1.
        assertEquals("1", nobody.comment_doup.getText().toString());
    }

    @Test
    public void aSignedInUserCommentsAndVotes() throws Exception {
        final NewesDetailActivity detail = open("/newsDetail?newsId=1001");
        // The screen was opened signed out; u2 is signed in before commenting, and the wait needs
        // the vote's three options and the comments.
        signIn("u2");
        TestServer.await(() -> detail.vote_list.getChildCount() == 3 && detail.comment_list.getAdapter().getItemCount() > 0);
        // Tapping the comment field opens a dialog; its positive button sends the text.
        click(detail.comment_et);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("公园很美");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count rises from 12 to 13, and the new comment becomes the first item of the list.
        TestServer.await(() -> "13".contentEquals(detail.comment_number.getText()));
        TestServer.await(() -> "公园很美".equals(((NewCommentAdapter) detail.comment_list.getAdapter()).getItem(0).getContent()));

        click(detail.voteBtn);
        // Voting with nothing chosen only shows a toast.
        assertEquals("请选择一项", toast());
        click(detail.vote_list.getChildAt(1));
        click(detail.voteBtn);
        // After a successful vote the button is disabled, and the chosen option shows its new
        // count of one vote.
        TestServer.await(() -> !detail.voteBtn.isEnabled());
        assertEquals("儿童乐园（1票）", ((TextView) detail.vote_list.getChildAt(1)).getText().toString());
        signIn(null);
    }

    @Test
    public void fontSizeStartsFromTheKeptSettingAndStepsRound() throws Exception {
        // A stored size of 2 starts the body at zoom 130.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), MineSettingActivity.FONT_SIZE_KEY, 2);
        NewesDetailActivity detail = open("/newsDetail?newsId=1003");
        WebView web = (WebView) detail.webContainer.getChildAt(0);
        StringBuilder zooms = new StringBuilder().append(web.getSettings().getTextZoom());
        for (int i = 0; i < 4; i++) {
            click(detail.findViewById(R.id.newes_detail_font_size));
            zooms.append(' ').append(web.getSettings().getTextZoom());
        }
        // Each tap steps to the next of the four zooms and wraps from 130 to 85, so four taps go
        // 85, 100, 115 and back to 130.
        assertEquals("130 85 100 115 130", zooms.toString());
        assertEquals("字号：特大", toast());
    }

    @Test
    public void anUnknownNewsShowsTheErrorText() throws Exception {
        NewesDetailActivity detail = open("/newsDetail?newsId=9999");
        // An unknown id shows the error text both as a toast and in the title; the title is also
        // what ends open's wait.
        assertEquals("新闻加载失败，请稍后再试", toast());
        assertEquals("新闻加载失败，请稍后再试", detail.newes_title.getText().toString());
        assertEquals(0, detail.comment_list.getAdapter().getItemCount());
    }
}
