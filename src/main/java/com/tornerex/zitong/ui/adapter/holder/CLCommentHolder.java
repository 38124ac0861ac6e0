package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.List;

/**
 * One comment row: the commenter's round avatar and name, the time and the text. The list is the
 * adapter's, so the last row leaves out its divider. A tap on the row goes to the internal click.
 */
public class CLCommentHolder extends BaseRecylerHolder<FComment> implements View.OnClickListener {
    private final List<FComment> datas;
    private ImageView avatar;
    private TextView name;
    private TextView time;
    private TextView content;
    private View line;

    public CLCommentHolder(Context context, List<FComment> datas, View itemView) {
        super(context, itemView);
        this.datas = datas;
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        avatar = itemView.findViewById(R.id.item_comment_avatar);
        name = itemView.findViewById(R.id.item_comment_name);
        time = itemView.findViewById(R.id.item_comment_time);
        content = itemView.findViewById(R.id.item_comment_content);
        line = itemView.findViewById(R.id.item_comment_line);
    }

    @Override
    public void setData(FComment data) {
        name.setText(data.getUserName());
        time.setText(data.getCreateTime());
        content.setText(data.getContent());
        GlideUtil.getCircleGlid(context, data.getUserAvatar(), true).into(avatar);
        line.setVisibility(datas != null && datas.indexOf(data) == datas.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        doInternalClick(v);
    }
}
