/*
 * Shows a list of FComment items, using one row layout for all of them. Each row gets a
 * CLCommentHolder, which receives the context, the adapter's shared data list and the row view.
 * Clicks on views inside a row go from the holder back to this adapter, which logs the listener it
 * currently holds and then hands the click to the base class.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.ui.adapter.holder.CLCommentHolder;

import java.util.List;

public class NewCommentAdapter  extends BaseHolderAbsAdapter<FComment, CLCommentHolder> {
    public NewCommentAdapter(Context context, List<FComment> datas) {
        super(context, datas);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView sees zero rows instead of failing
        // before data is set.
        return data!=null?data.size():0;
    }

    @Override
    public CLCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_comment_cl,parent,false);
        CLCommentHolder holder = new CLCommentHolder(context,data,itemView);
        // Registering the adapter itself routes internal clicks from every row through
        // onItemInternalClick below.
        holder.setInternalClick(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CLCommentHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onItemInternalClick(View itemView, View internalView, int position) {
        // Logs the listener set on the base adapter before delegating, so a missing listener shows
        // up in the log.
        JLog.e("internal click "+itemInternalClick);
        super.onItemInternalClick(itemView, internalView, position);
    }
}
