/*
 * Lays out short videos as cards, each with a cover image sized to 16:9, a title and a like count,
 * and reports a tap by its position. setData replaces the list and refreshes all rows, and addData
 * appends and announces only the new range. updateData swaps the list without any notification, so
 * the caller must refresh the view itself. Every row uses the same holder and layout whatever view
 * type getItemViewType reports.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.adapter.holder.ShortVideoHolder;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so that getItemCount and addData work before setData is called.
     */
    private List<NewsItem> dataList = new ArrayList<>();
    private OnVideoClickListener listener;

    public ShortVideoAdapter(Context context, OnVideoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public ShortVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_short_video, parent, false);
        ShortVideoHolder holder = new ShortVideoHolder(view);
        return holder;
    }

    public void setData(List<NewsItem> dataList) {
        if (dataList != null) {
            // A null argument keeps the current list. Otherwise the adapter holds the caller's
            // list object, and later addData calls append into that same object.
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * The old size is read before appending and is passed as the start of the new range. Nothing
     * is notified when nothing was added.
     */
    public void addData(List<NewsItem> dataList){
        int itemCount = getItemCount();
        if (dataList!=null) {
            this.dataList.addAll(dataList);
        }
        if (getItemCount()>itemCount){
            // With 10 rows and 4 added, rows 10 to 13 are announced as inserted.
            notifyItemRangeInserted(itemCount,getItemCount()-itemCount);
        }
    }


    public void updateData(List<NewsItem> dataList) {
        // No notification follows, so the view shows stale rows until something refreshes it.
        if (dataList != null) {
            this.dataList = dataList;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDataViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NewsItem item = dataList.get(position);
        ShortVideoHolder shortVideoHolder = (ShortVideoHolder) holder;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = shortVideoHolder.img.getLayoutParams();
        // Half of the screen width left after 34dp is taken away, then scaled by 9/16. Example: if
        // the width is 1080 px and dip2px returns 102, then (1080 - 102) / 2 = 489 and 489 * 9 /
        // 16 = 275 px with integer division.
        layoutParams.height = ((width-UIUtils.dip2px(context,34))/2)*9/16;
        shortVideoHolder.img.setLayoutParams(layoutParams);
        // Only positions 0 and 1 show the top divider. It is set both ways because holders are
        // recycled between positions.
        if (position==0||position==1){
            shortVideoHolder.topDivider.setVisibility(View.VISIBLE);
        }else {
            shortVideoHolder.topDivider.setVisibility(View.GONE);
        }
        // A null or empty title is shown as empty text.
        shortVideoHolder.title.setText(TextUtils.isEmpty(item.getNewsTitle())?"":item.getNewsTitle());
        // When the image URL is empty no load starts and the image view is left as it is.
        if (!TextUtils.isEmpty(item.getNewsImage())){
            GlideUtil.getGlid(context,item.getNewsImage()).centerCrop()
                    .placeholder(R.mipmap.icon_def_16_9_s).error(R.mipmap.icon_def_16_9_s).into(shortVideoHolder.img);
        }

        // Appending "" makes the count a string, so setText does not treat the int as a resource
        // id.
        shortVideoHolder.digg.setText(item.getCountDigg()+"");

        shortVideoHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    // Reports the position captured when this row was bound.
                    listener.OnVideoClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnVideoClickListener{
        void OnVideoClick(int position);
    }
}
