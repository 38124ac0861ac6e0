/*
 * Adds an appeal's status, reply and comment count to the shared report row. The base setData
 * stores the item and fills the common views first, then this class reads the item as an
 * FRebellion. The reply view is hidden whenever there is no reply text.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A row of the appeals (民生诉求): the report, its handling status, the answer it got, if any, and
 * its comment count.
 */
public class ApplyHolder extends BaseRebllionHolder {
    @BindView(R.id.item_rebllion_content)
    protected CustomFontTextView item_rebllion_content;
    @BindView(R.id.tv_anchor_up_apply)
    protected CustomFontTextView tv_anchor_up;
    @BindView(R.id.tv_comments_type)
    protected CustomFontTextView tv_comments_type;
    @BindView(R.id.tv_status)
    protected CustomFontTextView tv_status;

    public ApplyHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initInject() {
        // Binds the @BindView fields of this holder to views inside itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IListShowData data, boolean requestInFocus) {
        // Runs first so the shared views are filled. Input must be an FRebellion, or the cast
        // below throws ClassCastException.
        super.setData(data, requestInFocus);
        FRebellion item = (FRebellion) data;
        tv_status.setText(item.getStatus());
        item_rebllion_content.setText(item.getReply());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the reply view rather
        // than leaving a blank line.
        item_rebllion_content.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
        // The count goes into the platform_comment_count format string as its argument.
        tv_comments_type.setText(context.getString(R.string.platform_comment_count, item.getCommentCount()));
    }
}
