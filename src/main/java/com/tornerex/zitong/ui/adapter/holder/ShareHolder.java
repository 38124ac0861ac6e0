/*
 * Shows one report-or-share row. The base holder fills the shared report parts, then setData casts
 * the item to FRebellion and sets its status text, its comment count and the reward mark. The mark
 * depends on reward, which is read on each setData, so the caller must call setReward before
 * binding.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A row of the news reports and shares: the report, its status and comment count; in the rewarded
 * column (reward 1) it wears the reward mark.
 */
public class ShareHolder extends BaseRebllionHolder {
    @BindView(R.id.tv_anchor_comment)
    protected CustomFontTextView tv_anchor_comment;
    @BindView(R.id.tv_anchor_up_share)
    protected CustomFontTextView tv_anchor_up;
    @BindView(R.id.tv_comments_type_new)
    protected CustomFontTextView tv_comments_type_new;
    @BindView(R.id.item_anchor_dynamics_home_page_comment)
    protected LinearLayout llComment;
    @BindView(R.id.tv_report)
    protected CustomFontTextView tv_report;
    @BindView(R.id.re_tougao)
    protected RelativeLayout re_tougao;
    @BindView(R.id.div_view)
    protected View div_view;
    @BindView(R.id.iv_reward)
    protected ImageView iv_reward;

    /**
     * A holder-level flag rather than a per-item one: 1 shows the reward mark on every row this
     * holder binds, and any other value hides it. It defaults to 0.
     */
    private int reward;

    public ShareHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IListShowData data, boolean requestInFocus) {
        super.setData(data, requestInFocus);
        FRebellion item = (FRebellion) data;
        tv_comments_type_new.setText(item.getStatus());
        // The count fills the placeholder of the platform_comment_count format string.
        tv_anchor_comment.setText(context.getString(R.string.platform_comment_count, item.getCommentCount()));
        iv_reward.setVisibility(reward == 1 ? View.VISIBLE : View.GONE);
    }
}
