package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;

/**
 * The detail of an appeal (民生诉求) or of one's own report: the report with its kind and handling
 * status, and its comments.
 */
public class ApplyDetailActivity extends BaseRebllionDetailActivity {
    protected LinearLayout title_top_logo_layout;
    protected CustomFontTextView title_top_title;
    protected CustomFontTextView title_top_share;
    protected CustomFontTextView item_title;
    protected CustomFontTextView tv_status;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_apply_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_top_title.setText(R.string.apply_detail_title);
        // Sharing (ShareSDK) is not part of this build.
        title_top_share.setVisibility(View.GONE);
        title_top_logo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        item_title.setText(BaseRebllionHolder.typeName(this, rebellion.getType()));
        tv_status.setText(rebellion.getStatus());
    }

    /** Reports carry pictures only; the play mark shows the first of them. */
    public void playClick(View view) {
        onlyImgClick(view);
    }
}
