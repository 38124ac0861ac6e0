/*
 * Reuses the shared report detail and adds a kind heading under the title. It also adds a second
 * comment count text that follows the base count whenever the base shows it.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.utils.TitleUtils;

/**
 * The detail of a news report or share (报料): the report under its kind, and its comments with
 * their count.
 */
public class BaoCommentDetailActivity extends BaseRebllionDetailActivity {
    protected CustomFontTextView tv_comment_count;
    protected CustomFontTextView bao_title;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_bao_comment_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title text comes from a fixed string resource rather than from the report.
        new TitleUtils(this).useAndSetTxTitle(R.string.bao_detail_title);
        bao_title.setText(BaseRebllionHolder.typeName(this, rebellion.getType()));
    }

    @Override
    protected void showCommentCount() {
        // The base calls showCommentCount from its onCreate and again after each posted comment.
        // Calling super first keeps the base text and this extra text in step on both occasions.
        super.showCommentCount();
        tv_comment_count.setText(getString(R.string.bao_comment_count, rebellion.getCommentCount()));
    }
}
