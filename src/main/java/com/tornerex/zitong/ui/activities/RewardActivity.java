package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;

/**
 * The reward rules of the rewarded reports (举报有奖); back finishes.
 */
public class RewardActivity extends BaseActivity {
    @BindView(R.id.title_top_layout_edit)
    protected CustomFontTextView share;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_reward);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sharing (ShareSDK) is not part of this build.
        share.setVisibility(View.GONE);
    }

    @OnClick(R.id.title_top_layout_back)
    public void itemClick(View view) {
        finish();
    }
}
