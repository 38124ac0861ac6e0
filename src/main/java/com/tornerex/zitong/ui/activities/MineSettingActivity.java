/*
 * Shows and changes the app's settings. onCreate fills in the version, the stored font size and
 * the current cache size. onResume shows or hides sign-out, because signing in or out elsewhere
 * can change it while this screen is paused. All clicks go through mineClick, which dispatches on
 * the view id. The font size lives in shared preferences under FONT_SIZE_KEY, and the news detail
 * screen reads and writes the same key. The cache is measured and emptied by two recursive helpers
 * over getCacheDir.
 */
package com.tornerex.zitong.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruihang.generalibrary.ui.widget.CustomCheckBox;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.UserManager;

import java.io.File;

/**
 * The settings: the font size of news bodies (kept in the app's preferences), the size of the
 * app's cache and cleaning it, the user's delivery address for points orders, the about page, the
 * user agreement, the version, and signing out (shown only while signed in).
 */
public class MineSettingActivity extends BaseActivity {
    /**
     * Preference key of the chosen font size: a step of the news detail's font sizes (0 standard,
     * 1 large, 2 larger, 3 small).
     */
    public static final String FONT_SIZE_KEY = "font_size";
    /** The about page on the news server. */
    private static final String ABOUT_PATH = "about.html";

    @BindView(R.id.mine_font_size_content)
    protected CustomFontTextView font_tv;
    @BindView(R.id.mine_cache_size)
    protected CustomFontTextView cache_tv;
    @BindView(R.id.mine_push_cb)
    protected CustomCheckBox push_cb;
    @BindView(R.id.tv_version)
    protected CustomFontTextView tv_version;
    @BindView(R.id.login_out)
    protected CustomFontTextView loginOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.mine_setting);
        // If the package info cannot be found, the version line is left empty instead of failing.
        try {
            tv_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tv_version.setText("");
        }
        showFontSize();
        showCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only in onCreate, so the button is right after returning
        // from LoginActivity.
        loginOut.setVisibility(UserManager.isLoginS() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_mine_setting);
    }

    /**
     * One handler serves six views; any other id falls through to default and does nothing.
     */
    @OnClick({R.id.login_out, R.id.mine_font_size, R.id.mine_clean_cache, R.id.mine_account_save, R.id.mine_about, R.id.mine_rule})
    public void mineClick(View v) {
        switch (v.getId()) {
            case R.id.mine_font_size:
                chooseFontSize();
                break;
            case R.id.mine_clean_cache:
                // Only the cache directory's contents are removed. The size is then measured again
                // from disk, so anything left behind still shows.
                delete(getCacheDir());
                showCacheSize();
                toast(R.string.mine_cache_cleaned);
                break;
            case R.id.mine_account_save:
                // A signed-out user is sent to sign in instead of to the address form.
                startActivity(new Intent(this, UserManager.isLoginS() ? ModifyAddressActivity.class : LoginActivity.class));
                break;
            case R.id.mine_about:
                // The about page is the server root with "about.html" appended, opened in the
                // in-app web screen.
                startActivity(new Intent(this, TYFOH5Activity.class).putExtra("ex_url", ServerSetting.getServer() + ABOUT_PATH));
                break;
            case R.id.mine_rule:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.login_out:
                // The user is cleared in memory and then in its stored cache. The button is hidden
                // here because onResume will not run again while the screen stays in front.
                UserManager.getInstance().setUser(this, null);
                UserManager.getInstance().delUserCache(this);
                loginOut.setVisibility(View.GONE);
                toast(R.string.mine_logged_out);
                break;
            default:
                break;
        }
    }

    private int fontSize() {
        // The value is stored as an Integer, with 0 as the default. It is used directly as an
        // index into the font-size arrays, so it must stay within their length.
        return (Integer) SharedPreferencesUtil.getParam(this, FONT_SIZE_KEY, 0);
    }

    private void showFontSize() {
        // The stored step indexes mine_font_sizes, e.g. step 2 shows that array's third entry.
        font_tv.setText(getResources().getStringArray(R.array.mine_font_sizes)[fontSize()]);
    }

    private void chooseFontSize() {
        new AlertDialog.Builder(this).setTitle(R.string.mine_font_size)
                .setSingleChoiceItems(R.array.mine_font_sizes, fontSize(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencesUtil.setParam(MineSettingActivity.this, FONT_SIZE_KEY, which);
                        showFontSize();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showCacheSize() {
        cache_tv.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /**
     * listFiles returns null for a plain file, so that file's length is the result. For a
     * directory, only its descendants' lengths are summed, e.g. files of 100 and 50 bytes plus a
     * subfolder holding 30 gives 180.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Deletes what the directory holds, keeping the directory. */
    private static void delete(File dir) {
        // Each child is emptied first and then deleted, so a subdirectory is removed only after
        // its contents. The result of delete is not checked, so a file that stays still counts in
        // the next showCacheSize.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }
}
