/*
 * Robolectric tests that drive the platform tab of the main activity through its four report
 * columns, the paging of each column's list, publishing a report with two pictures, signing in,
 * and the detail screens with picture preview and comments. Before each test, openPlatformTab
 * signs out, builds MyMainActivity, selects main tab 2 and keeps the fragment tagged "page2". The
 * column helper switches columns and waits for a row count, open clicks a row and builds the
 * activity it started, and tap sends a real touch pair. The TestServer rule answers the app's
 * requests, and its request log shows which picture paths were fetched.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.ui.activities.ApplyDetailActivity;
import com.tornerex.zitong.ui.activities.BaoCommentDetailActivity;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.ui.activities.RebllionCommitActivity;
import com.tornerex.zitong.utils.UserManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPlatFormFragmentTest {
    /**
     * Applied around every test; its server field gives the base url() and the list of requested
     * paths that the picture tests check.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Used to build intents, to set or clear the signed-in user and to reach the shadow content
     * resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MyMainActivity main;
    private MyPlatFormFragment platform;

    @Before
    public void openPlatformTab() {
        // A null user signs out, so publishing and commenting start signed out unless a test sets
        // an FUsers first.
        UserManager.getInstance().setUser(app, null);
        main = Robolectric.buildActivity(MyMainActivity.class, new Intent(app, MyMainActivity.class)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        // Runs the fragment transaction that the tab selection posted, so the lookup by tag on the
        // next line finds the fragment.
        ShadowLooper.idleMainLooper();
        platform = (MyPlatFormFragment) main.getSupportFragmentManager().findFragmentByTag("page2");
    }

    /**
     * Child 0 of the tab layout is the strip that holds one view per tab, so tab indexes it
     * directly. rows must equal exactly what the column loads, because the await only ends on that
     * equality; for example column(2, 10) needs the news column's first page of ten.
     */
    private RebllionListFragment column(int tab, final int rows) throws Exception {
        ((ViewGroup) platform.home_tablay.getChildAt(0)).getChildAt(tab).performClick();
        // Lets the pager switch pages before getCurrentFragment is read, otherwise the previous
        // column would be returned.
        ShadowLooper.idleMainLooper();
        final RebllionListFragment column = (RebllionListFragment) platform.getCurrentFragment();
        TestServer.await(() -> column.items.size() == rows);
        return column;
    }

    /**
     * The row click starts the detail from the main activity, so its intent is taken from main's
     * shadow and the activity of class detail is built from it.
     */
    private <T extends Activity> T open(Class<T> detail, RebllionListFragment column, int row) {
        // Lays out the list first, so that the row at index row exists as a child.
        ShadowLooper.idleMainLooper();
        column.list.getChildAt(row).performClick();
        return Robolectric.buildActivity(detail, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A finger's tap on the middle of a view, scrolled into sight first. */
    private static void tap(View view) {
        // With immediate set to true, parents scroll at once so the whole view lies in the visible
        // area before its location is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        // Window coordinates match what the root view expects in dispatchTouchEvent; for example,
        // a 100 by 80 view at (40, 300) is hit at (90, 340).
        view.getLocationInWindow(at);
        // A down and an up at the same point with time 0 count as a tap, so the touch goes through
        // real hit testing instead of calling the view's click directly.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // On the up event the view posts its click, so the looper must run before the started
        // activity can be read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFourColumnsAreTabsAndEachListsItsReportsInPages() throws Exception {
        ViewGroup tabs = (ViewGroup) platform.home_tablay.getChildAt(0);
        // names, firstPages and the tab index run in parallel; firstPages holds each column's
        // first page size, so column 1 loads three rows.
        String[] names = {"民生诉求", "举报有奖", "新闻报料", "互动分享"};
        int[] firstPages = {3, 1 + 2, 10, 2};
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            RebllionListFragment column = column(i, firstPages[i]);
            // The adapter count matching items shows that the list shows every loaded report.
            assertEquals(firstPages[i], column.list.getAdapter().getItemCount());
        }
        // Coming back to column 2 keeps its ten rows, and row 0 is the newest report.
        RebllionListFragment news = column(2, 10);
        assertEquals("夜市重新开张", ((FRebellion) news.items.get(0)).getContent());
        // Called directly rather than by scrolling; the second page adds two rows, 10 to 12, and
        // the loading state must then end.
        news.onLoadMore();
        TestServer.await(() -> news.items.size() == 12);
        assertFalse(news.refreshLayout.isLoading());
    }

    @Test
    public void aReCreatedViewShowsTheFourColumnsOnceWithTheirPages() throws Exception {
        // Detaching and attaching destroys and recreates the fragment's view while the fragment
        // itself stays.
        main.getSupportFragmentManager().beginTransaction().detach(platform).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(platform).commitNow();
        ShadowLooper.idleMainLooper();
        // If the tabs were added again on every view creation, this count would be 8 instead of 4.
        assertEquals(4, ((ViewGroup) platform.home_tablay.getChildAt(0)).getChildCount());
        column(2, 10);
    }

    @Test
    public void aPublishedReportsTwoPicturesGoUpAndItsDetailAndPreviewLoadThemFromTheServer() throws Exception {
        // Signed in, the publish button opens the commit screen; signed out, it opens
        // LoginActivity, as the sign-in test shows.
        FUsers user = new FUsers();
        user.setUserId("u1");
        UserManager.getInstance().setUser(app, user);
        RebllionListFragment news = column(2, 10);
        news.getView().findViewById(R.id.rebllion_publish).performClick();
        // Kept so that the result can be handed back to main later with the same intent.
        Intent publish = shadowOf(main).getNextStartedActivityForResult().intent;
        RebllionCommitActivity commit = Robolectric.buildActivity(RebllionCommitActivity.class, publish).setup().get();
        // The type picker lists the types in a flow layout; child 2 is the same type as column 2,
        // which the title then shows.
        commit.findViewById(R.id.rebllion_commit_type).performClick();
        ((ViewGroup) commit.findViewById(R.id.id_flowlayout)).getChildAt(2).performClick();
        assertEquals("新闻报料", ((TextView) commit.findViewById(R.id.rebllion_commit_type_title)).getText().toString());
        ShadowLooper.idleMainLooper();
        commit.findViewById(R.id.rebllion_commit_address_title).performClick();
        // The address is typed into the EditText that sits in the appcompat custom panel of the
        // latest dialog, then confirmed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("西大桥");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((TextView) commit.findViewById(R.id.rebllion_commit_content)).setText("桥头的栏杆松了");
        ViewGroup pics = commit.findViewById(R.id.rebllion_commit_pic_list);
        // An 8 by 8 RGB PNG is encoded once on the JVM and served as the content of every picked
        // picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        for (int i = 0; i < 2; i++) {
            pics.getChildAt(i).findViewById(R.id.item_pic_pic).performClick();
            Intent pick = shadowOf(commit).getNextStartedActivityForResult().intent;
            Uri picture = Uri.parse("content://media/" + i);
            // The supplier makes a new stream on each read, so the picture can be read more than
            // once.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
            shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
            ShadowLooper.idleMainLooper();
        }
        // The title bar's edit control submits the report; the commit screen finishes with
        // RESULT_OK once the upload is done.
        commit.findViewById(R.id.title_top_edit_topic).performClick();
        TestServer.await(commit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(commit).getResultCode());

        // Handing the result back makes the news column reload until the new report is first.
        shadowOf(main).receiveResult(publish, Activity.RESULT_OK, null);
        TestServer.await(() -> "桥头的栏杆松了".equals(((FRebellion) news.items.get(0)).getContent()));
        FRebellion mine = (FRebellion) news.items.get(0);
        assertEquals("西大桥", mine.getAddress());
        // The second picture is stored as uploads/2, so both pictures went up in order.
        assertEquals("uploads/2", mine.getImages().get(1).getImageUrl());

        BaoCommentDetailActivity detail = open(BaoCommentDetailActivity.class, news, 0);
        RecyclerView shown = detail.findViewById(R.id.item_anchor_dynamic_home_pic);
        assertEquals(2, shown.getAdapter().getItemCount());
        // The detail screen fetches both pictures from the server by their stored paths.
        TestServer.await(() -> server.server.requests().containsAll(Arrays.asList("/uploads/1", "/uploads/2")));
        shown.getChildAt(1).findViewById(R.id.item_pic_pic).performClick();
        Intent toPreview = shadowOf(detail).getNextStartedActivity();
        // The preview gets a full address: the stored path appended to the server's base url.
        assertEquals(server.server.url() + "uploads/2",
                ((LocalMedia) ((List<?>) toPreview.getSerializableExtra("previewSelectList")).get(1)).getPath());
        ViewGroup preview = Robolectric.buildActivity(PictureExternalPreviewActivity.class, toPreview).setup().get()
                .findViewById(android.R.id.content);
        // The preview's pager is the first child of the first child of the content root; both
        // pages must end up with a drawable.
        ViewGroup pager = (ViewGroup) ((ViewGroup) preview.getChildAt(0)).getChildAt(0);
        TestServer.await(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(0)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void signInIsAskedForAndAWrongPasswordIsRefused() throws Exception {
        RebllionListFragment news = column(2, 10);
        news.getView().findViewById(R.id.rebllion_publish).performClick();
        // Signed out, publishing asks for sign-in with a started-for-result LoginActivity instead
        // of opening the commit screen.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((TextView) login.findViewById(R.id.login_name)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.login_password)).setText("654321");
        login.findViewById(R.id.login_submit).performClick();
        // A wrong password shows this toast, keeps the user signed out and leaves the login screen
        // open.
        TestServer.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLoginS());
        assertFalse(login.isFinishing());

        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_submit).performClick();
        // The right password signs in as u1 and finishes with RESULT_OK.
        TestServer.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("u1", UserManager.getInstance().getUser().getUserId());
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        // After the login result comes back, the column pager is at index 0, although column 2 had
        // been selected.
        assertEquals(0, platform.home_content_vp.getCurrentItem());
    }

    @Test
    public void aRowOpensItsDetailWithPicturesThatPreviewAndCommentsThatNeedSignIn() throws Exception {
        // Row 0 of the first column, which loads three rows, opens ApplyDetailActivity.
        ApplyDetailActivity detail = open(ApplyDetailActivity.class, column(0, 3), 0);
        RecyclerView pics = detail.findViewById(R.id.item_anchor_dynamic_home_pic);
        RecyclerView comments = detail.findViewById(R.id.can_content_view);
        assertEquals(2, pics.getAdapter().getItemCount());
        TestServer.await(() -> comments.getAdapter().getItemCount() == 2);
        pics.getChildAt(1).findViewById(R.id.item_pic_pic).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, ((List<?>) preview.getSerializableExtra("previewSelectList")).size());
        // The preview gets the full list of two pictures plus the index of the tapped one.
        assertEquals(1, preview.getIntExtra("position", -1));

        detail.findViewById(R.id.comment_write_comment).performClick();
        // Commenting while signed out starts LoginActivity instead of showing the dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        FUsers user = new FUsers();
        user.setUserId("u2");
        UserManager.getInstance().setUser(app, user);
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.comment_write_comment).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("已转交城管");
        // Confirming the dialog sends the comment; the list grows from two to three and the header
        // shows the new count.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("评论 3", ((TextView) detail.findViewById(R.id.tv_anchor_comment)).getText().toString());
    }

    @Test
    public void aTappedPictureOfAFourOrAThreePictureReportOpensItsPreview() throws Exception {
        RebllionListFragment news = column(2, 10);
        BaoCommentDetailActivity four = open(BaoCommentDetailActivity.class, news, 1);
        // tap is used so that the touch reaches whatever handles it at that point; the view named
        // img4 of the four-picture row reports position 2.
        tap(four.findViewById(R.id.item_anchor_dynamics_home_page_img4));
        assertEquals(2, shadowOf(four).getNextStartedActivity().getIntExtra("position", -1));
        BaoCommentDetailActivity three = open(BaoCommentDetailActivity.class, news, 0);
        // In the three-picture row the pictures are a RecyclerView, and its child 2 reports
        // position 2.
        tap(((RecyclerView) three.findViewById(R.id.item_anchor_dynamic_home_pic)).getChildAt(2));
        assertEquals(2, shadowOf(three).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void theCommentsShowOnASmallAndANormalScreen() throws Exception {
        for (String screen : new String[]{"w320dp-h470dp", "w360dp-h640dp"}) {
            // Activities built after this call take the new screen size; the detail is built anew
            // for each size, while main stays as built in setup.
            RuntimeEnvironment.setQualifiers(screen);
            RecyclerView comments = open(ApplyDetailActivity.class, column(0, 3), 0).findViewById(R.id.can_content_view);
            // At least one comment row must be laid out on each screen size.
            TestServer.await(() -> comments.getChildCount() > 0);
        }
    }

    @Test
    public void thePlatformTabShowsNoSearchIcon() {
        // isShown is false if the view or any of its parents is not visible.
        assertFalse(platform.getView().findViewById(R.id.home_search_iv).isShown());
    }
}
