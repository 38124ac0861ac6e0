package com.tornerex.zitong.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;

/**
 * The app's web page: shows the URL its opener passes under "ex_url" in a WebView, whose links
 * open in the same view; the back button finishes the screen.
 */
public class TYFOH5Activity extends BaseActivity {
    @BindView(R.id.webView_h5)
    WebView webView;
    @BindView(R.id.title_top_layout_edit)
    CustomFontTextView edit;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_tyfoh5);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("ex_url"));
    }

    @OnClick(R.id.title_top_layout_back)
    void itemClick(View v) {
        finish();
    }
}
