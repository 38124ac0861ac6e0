package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.ui.utils.TitleUtils;

/**
 * Voice input for the search screens. The recogniser is a device that is not here, so the words
 * are taken as typed; done hands them back under "search_key".
 */
public class SpeakActivity extends BaseActivity {

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_speak);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.search_speak);
        findViewById(R.id.speak_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String words = ((EditText) findViewById(R.id.speak_text)).getText().toString().trim();
                if (!TextUtils.isEmpty(words)) {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", words));
                }
                finish();
            }
        });
    }
}
