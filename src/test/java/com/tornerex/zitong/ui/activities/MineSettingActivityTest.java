/*
 * Tests for the settings screen that is reached from the Mine tab of MyMainActivity, with user u1
 * signed in before each test. The open helper taps a view on one screen and builds the screen that
 * the tap started, so a test can chain screens. The tests cover keeping the chosen font size,
 * measuring and emptying the cache, signing out back to the Mine tab's signed-out text, the
 * agreement page url, and the address form's check of its fields.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.ui.fragment.MineFragment;
import com.tornerex.zitong.ui.fragment.MineFragmentTest;
import com.tornerex.zitong.utils.UserManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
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
public class MineSettingActivityTest {
    @Rule
    public TestServer server = new TestServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The main screen's controller is kept so that the sign-out test can pause and resume it; mine
     * is the fragment whose username view that test reads.
     */
    private ActivityController<MyMainActivity> main;
    private MineFragment mine;

    @Before
    public void signInAndOpenMine() {
        FUsers user = new FUsers();
        user.setUserId("u1");
        UserManager.getInstance().setUser(app, user);
        main = Robolectric.buildActivity(MyMainActivity.class, new Intent(app, MyMainActivity.class));
        mine = MineFragmentTest.openMine(main);
    }

    /** The screen that a tap on the view opens from the one it is on. */
    private <A extends Activity> A open(Activity from, int view, Class<A> type) {
        // Runs pending main-looper work first, so the tapped view is laid out and earlier posts
        // have finished.
        ShadowLooper.idleMainLooper();
        from.findViewById(view).performClick();
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void fontSizeIsKeptCacheIsEmptiedAndSignOutReturnsMineToSignedOut() throws Exception {
        // Writes 2048 bytes to the cache directory, which the screen shows as 2.05 kB (2048 / 1000
        // = 2.048, rounded).
        new FileOutputStream(new File(app.getCacheDir(), "page.tmp")).write(new byte[2048]);
        MineSettingActivity setting = open(main.get(), R.id.mine_setting, MineSettingActivity.class);
        setting.findViewById(R.id.mine_font_size).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("特大", setting.font_tv.getText().toString());
        assertEquals(2, SharedPreferencesUtil.getParam(app, MineSettingActivity.FONT_SIZE_KEY, 0));
        // A newly opened settings screen reads the stored size, so the choice survives reopening.
        assertEquals("特大", open(main.get(), R.id.mine_setting, MineSettingActivity.class).font_tv.getText().toString());

        assertEquals("2.05 kB", setting.cache_tv.getText().toString());
        setting.findViewById(R.id.mine_clean_cache).performClick();
        // Cleaning removes the files in the cache directory and resets the shown size to "0 B".
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0 B", setting.cache_tv.getText().toString());

        ShadowLooper.idleMainLooper();
        setting.loginOut.performClick();
        // Signing out hides the button at once.
        assertEquals(View.GONE, setting.loginOut.getVisibility());
        // Pausing and resuming the main screen is what lets the Mine tab show the signed-out
        // "登录/注册" again.
        main.pause().resume();
        assertEquals("登录/注册", ((TextView) mine.getView().findViewById(R.id.mine_username)).getText().toString());
    }

    @Test
    public void theRuleEntryShowsTheAgreementPage() throws Exception {
        MineSettingActivity setting = open(main.get(), R.id.mine_setting, MineSettingActivity.class);
        UserAgreementActivity rule = open(setting, R.id.mine_rule, UserAgreementActivity.class);
        String url = shadowOf(rule.webView).getLastLoadedUrl();
        // The agreement page is loaded from the test server's url with "agreement.html" appended.
        assertEquals(server.server.url() + "agreement.html", url);
    }

    @Test
    public void theAddressFormNamesTheFirstEmptyFieldAndSavesAFullOne() throws Exception {
        MineSettingActivity setting = open(main.get(), R.id.mine_setting, MineSettingActivity.class);
        // The address form is opened by the settings view with id mine_account_save.
        ModifyAddressActivity form = open(setting, R.id.mine_account_save, ModifyAddressActivity.class);
        form.etName.setText("张三");
        form.etAddr.setText("县城南街 8 号");
        // With the name and address filled but the phone empty, the save is refused with a toast
        // about the phone.
        form.findViewById(R.id.modify_addr_save).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        form.etphone.setText("13800000000");
        form.findViewById(R.id.modify_addr_save).performClick();
        // A full form is saved through the server and closes the form once the answer comes, hence
        // the wait before the toast is read.
        TestServer.await(form::isFinishing);
        assertEquals("地址已保存", ShadowToast.getTextOfLatestToast());
    }
}
