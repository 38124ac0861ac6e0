/*
 * Robolectric test that signs in a user with id u1 through UserManager, opens RebllionActivity and
 * checks that its list holds that user's nine reports. It checks that the first row is a
 * ReportHolder showing the expected picture title. The user is set before the activity is built,
 * because the test expects the list to be the signed-in user's own reports.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.ui.adapter.holder.ReportHolder;
import com.tornerex.zitong.utils.UserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RebllionActivityTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void showsTheSignedInUsersOwnReportsOfEveryKind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FUsers user = new FUsers();
        user.setUserId("u1");
        UserManager.getInstance().setUser(app, user);
        RebllionActivity activity = Robolectric.buildActivity(RebllionActivity.class, new Intent(app, RebllionActivity.class)).setup().get();
        // Runs the main-looper tasks queued during setup before polling for the list's item count.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.can_content_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 9);
        // Idles again once the count is nine so the RecyclerView lays out its rows;
        // findViewHolderForAdapterPosition and getChildAt only return rows that have been laid
        // out.
        ShadowLooper.idleMainLooper();
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof ReportHolder);
        TextView first = list.getChildAt(0).findViewById(R.id.item_rebllion_pic_title);
        assertEquals("分享一张家乡的日出", first.getText().toString());
    }
}
