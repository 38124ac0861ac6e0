/*
 * Tests the main screen's mine tab under Robolectric with the TestServer rule. It covers signing
 * in through the login screen, showing the user's name and points, checking in, and opening the
 * collection and subscription lists. openMine sets the activity up, selects the tab and returns
 * the fragment. Screens started by clicks are then built from the intents the main activity
 * recorded.
 */
package com.tornerex.zitong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.ui.activities.MineListActivity;
import com.tornerex.zitong.ui.activities.MyMainActivity;
import com.tornerex.zitong.utils.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * The Robolectric application, used to build intents and to set or clear the stored user.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The main screen with its mine tab chosen. */
    public static MineFragment openMine(ActivityController<MyMainActivity> main) {
        ((TabLayout) main.setup().get().findViewById(R.id.main_tabs)).getTabAt(4).select();
        // Idles the looper after selecting the fifth tab, so the mine fragment is in place before
        // it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        return (MineFragment) main.get().getSupportFragmentManager().findFragmentByTag("page4");
    }

    @Test
    public void signedOutShowsSignInAndSignedInTheUsersNameAndPoints() throws Exception {
        // Clearing the stored user must make the tab show the sign-in label as the name and hide
        // the check-in button.
        UserManager.getInstance().setUser(app, null);
        ActivityController<MyMainActivity> main = Robolectric.buildActivity(MyMainActivity.class, new Intent(app, MyMainActivity.class));
        final MineFragment mine = openMine(main);
        final TextView points = mine.getView().findViewById(R.id.mine_points);
        assertEquals("登录/注册", mine.mine_userName.getText().toString());
        assertEquals(View.GONE, mine.signIn.getVisibility());

        mine.mine_userName.performClick();
        // Clicking the name is expected to start the login screen. That screen is built from the
        // recorded intent and filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.login_name)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_submit).performClick();
        TestServer.await(login::isFinishing);
        // Pausing and resuming the main screen after the login finishes must make the mine tab
        // show the signed-in name and 120 points.
        main.pause().resume();
        TestServer.await(() -> "张三".equals(mine.mine_userName.getText().toString()));
        assertEquals("积分 120", points.getText().toString());

        // The day's first check-in adds 5 points, a second one nothing.
        mine.signIn.performClick();
        TestServer.await(() -> "积分 125".equals(points.getText().toString()));
        // Idles so the first check-in's remaining work has run before the second click.
        ShadowLooper.idleMainLooper();
        mine.signIn.performClick();
        TestServer.await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("积分 125", points.getText().toString());
    }

    private RecyclerView openList(MyMainActivity main, View entry, int rows) throws Exception {
        ShadowLooper.idleMainLooper();
        entry.performClick();
        MineListActivity list = Robolectric.buildActivity(MineListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Held in its own local so the await lambda can use it. The wait ends at the expected row
        // count, then idling lays the rows out so getChildAt finds them.
        RecyclerView rows1 = list.findViewById(R.id.can_content_view);
        TestServer.await(() -> rows1.getAdapter().getItemCount() == rows);
        ShadowLooper.idleMainLooper();
        return rows1;
    }

    @Test
    public void collectionsAndSubscriptionsListTheSignedInUsersItemsNewestFirst() throws Exception {
        FUsers user = new FUsers();
        user.setUserId("u1");
        // Signs in directly by storing a user with only an id, skipping the login screen.
        UserManager.getInstance().setUser(app, user);
        ActivityController<MyMainActivity> main = Robolectric.buildActivity(MyMainActivity.class, new Intent(app, MyMainActivity.class));
        MineFragment mine = openMine(main);
        RecyclerView collects = openList(main.get(), mine.getView().findViewById(R.id.mine_login_collection), 3);
        // Child 0 must be the newest item, which shows the newest-first order. The second list
        // must also show its first item's booking status.
        assertEquals("主播带你看县城夜景", ((TextView) collects.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        RecyclerView lives = openList(main.get(), mine.getView().findViewById(R.id.mine_login_subscribe), 2);
        assertEquals("乡村振兴访谈", ((TextView) lives.getChildAt(0).findViewById(R.id.item_mysubscribe_title)).getText().toString());
        assertEquals("已预约", ((TextView) lives.getChildAt(0).findViewById(R.id.item_item_mysubscribe_status)).getText().toString());
    }
}
