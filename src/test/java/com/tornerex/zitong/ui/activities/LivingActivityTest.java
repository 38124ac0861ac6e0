/*
 * One Robolectric walk through LivingActivity, opened with the live's page url and picture the way
 * live rows open it. It waits for the live's details and both lists to load, then checks the
 * header texts, the expanding intro and the tab switch that reveals the comment input. Up-voting
 * asks a signed-out user to log in, counts one vote for a signed-in user and refuses a second one.
 * A tap on the picture plays the stream, and back closes the screen.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.utils.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivingActivityTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * Idling after the tap runs the work the tap posted before the next check reads the views.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opened as the live rows open it: the live's page under "ex_url", its picture under "ex_data". */
    @Test
    public void showsTheLiveSwitchesTabsTogglesTheIntroAndUpVotesOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivingActivity.class)
                .putExtra("ex_url", "/liveDetail?liveId=l1").putExtra("ex_data", "/img/l1.png");
        LivingActivity room = Robolectric.buildActivity(LivingActivity.class, intent).setup().get();
        // Both lists fill asynchronously: three dynamics and two chat messages mean the live's
        // data has arrived.
        TestServer.await(() -> room.dynamicList.getAdapter().getItemCount() == 3 && room.chatList.getAdapter().getItemCount() == 2);
        assertEquals("直播：县运动会开幕式", ((TextView) room.findViewById(R.id.title_text)).getText().toString());
        assertEquals("2026-12-17 09:00:00", room.date.getText().toString());
        assertEquals("来源：县融媒体中心", room.liveSource.getText().toString());
        assertEquals("直播中", room.livtTag.getText().toString());
        assertEquals("赞 0", room.commentDoup.getText().toString());

        // The intro starts collapsed to two lines; the toggle lifts the limit to
        // Integer.MAX_VALUE.
        assertEquals(2, room.intro.getMaxLines());
        click(room.introToggle);
        assertEquals(Integer.MAX_VALUE, room.intro.getMaxLines());

        // The dynamic tab is shown first; the chat tab swaps the lists and shows the comment input
        // only with chat.
        assertEquals(View.VISIBLE, room.dynamicList.getVisibility());
        assertEquals(View.GONE, room.commentLayout.getVisibility());
        click(room.tabChat);
        assertEquals(View.GONE, room.dynamicList.getVisibility());
        assertEquals(View.VISIBLE, room.chatList.getVisibility());
        assertEquals(View.VISIBLE, room.commentLayout.getVisibility());

        // Signed out, the up-vote only shows a toast and opens LoginActivity.
        UserManager.getInstance().setUser(room, null);
        click(room.commentDoup);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        FUsers user = new FUsers();
        user.setUserId("u1");
        UserManager.getInstance().setUser(room, user);
        click(room.commentDoup);
        // The count changes from "赞 0" to "赞 1" only after the server answers, hence the wait.
        TestServer.await(() -> "赞 1".contentEquals(room.commentDoup.getText()));
        click(room.commentDoup);
        // A second up-vote is refused with a toast, which also arrives asynchronously.
        TestServer.await(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        // Signs out again so no user is left signed in once the test ends.
        UserManager.getInstance().setUser(room, null);

        click(room.img);
        // A tap on the picture loads the live's stream url into the player and starts it.
        assertEquals("/live/l1.m3u8", room.player.getUrl());
        assertTrue(room.player.isPlaying());
        click(room.findViewById(R.id.title_top_layout_back));
        assertTrue(room.isFinishing());
    }
}
