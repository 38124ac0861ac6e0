/*
 * Loads a single page from the server into a WebView, under a title bar set from the mine_rule
 * string. The page address is the ServerSetting base with the agreement path appended as-is, so
 * the base must end with a path separator.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.utils.TitleUtils;

/**
 * The user agreement: the news server's agreement page in a WebView.
 */
public class UserAgreementActivity extends BaseActivity {
    /** The agreement page on the news server. */
    private static final String AGREEMENT_PATH = "agreement.html";

    @BindView(R.id.webView_h5)
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.mine_rule);
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Plain string concatenation builds the address: getServer() followed directly by
        // "agreement.html".
        webView.loadUrl(ServerSetting.getServer() + AGREEMENT_PATH);
    }

    @Override
    protected void initInject() {
        // Passes the agreement layout, which holds webView_h5, to initButterknifeBiner.
        initButterknifeBiner(R.layout.activity_user_agreement);
    }
}
