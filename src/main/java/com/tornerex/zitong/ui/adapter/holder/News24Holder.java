/*
 * Binds a news item and routes its tap. initInject finds the views and hides the layout's big-news
 * and no-picture parts. setData keeps the NewsItem and fills the text, picture, media badge and
 * length. onClick either hands the tap to the internal click or opens the kept item with the row's
 * tracking pairs, and setItemMode hides the divider for the last row.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.utils.UIUtils;

import java.util.HashMap;

/**
 * A news row (item_news_24_cl): picture, title, time, read count, and the media badge and length
 * of audio and video. A tap goes to the row's internal click if it has one; otherwise the row
 * opens the item (SkipUtil, with its tracking pairs) and then tells its listener.
 */
public class News24Holder extends BaseAbsHolder<IListShowData> implements View.OnClickListener {
    private ImageView img;
    private TextView title;
    private TextView date;
    private TextView views;
    private TextView length;
    private ImageView media;
    private View divider;
    private NewsItem item;
    private OnNewsItemClickListener listener;

    /**
     * Without a listener, a tap still opens the item.
     */
    public News24Holder(Context context, View itemView) {
        this(context, itemView, null);
    }

    public News24Holder(Context context, View itemView, OnNewsItemClickListener listener) {
        super(context, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        img = itemView.findViewById(R.id.item_news_image);
        title = itemView.findViewById(R.id.item_news_title);
        date = itemView.findViewById(R.id.item_news_date);
        views = itemView.findViewById(R.id.item_news_views);
        length = itemView.findViewById(R.id.item_news_24_length);
        media = itemView.findViewById(R.id.item_news_24_media);
        divider = itemView.findViewById(R.id.item_news_divider);
        // Both parts are hidden once, so this row always shows the picture form of the layout.
        itemView.findViewById(R.id.item_big_news).setVisibility(View.GONE);
        itemView.findViewById(R.id.li_nopic).setVisibility(View.GONE);
    }

    @Override
    public void setData(IListShowData data) {
        item = (NewsItem) data;
        title.setText(item.getNewsTitle());
        date.setText(item.getPubTime());
        // The read count goes through UIUtils.getReadingNumber before it fills home_read_count.
        views.setText(context.getString(R.string.home_read_count, UIUtils.getReadingNumber(item.getReadCount())));
        GlideUtil.loadImgSmall169Def(context, item.getNewsImage(), img);
        // Type 2 gets the voice icon and type 3 the play icon, and any other type hides the badge.
        if (item.getNewsType() == 2 || item.getNewsType() == 3) {
            media.setImageResource(item.getNewsType() == 2 ? R.mipmap.icon_home_voice : R.mipmap.icon_home_play);
            media.setVisibility(View.VISIBLE);
        } else {
            media.setVisibility(View.GONE);
        }
        // The length shows only when it is non-empty, but its text is set either way.
        length.setVisibility(TextUtils.isEmpty(item.getNewsMediaLength()) ? View.GONE : View.VISIBLE);
        length.setText(item.getNewsMediaLength());
    }

    /** The last row of a list has no divider under it. */
    @Override
    public void setItemMode(int mode) {
        divider.setVisibility(mode == ITEMMODE_LAST ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A set internal click takes over fully: nothing opens and the listener is not told.
        if (internalClick != null) {
            doInternalClick(v);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Null pairs leave the map empty, and the item still opens.
        if (pairs != null) {
            for (Pair<String, String> pair : pairs) {
                map.put(pair.first, pair.second);
            }
        }
        SkipUtil.skipWithNewsItem(context, item, map);
        // The listener is told only after the item is opened.
        if (listener != null) {
            listener.OnItemClick(item);
        }
    }

    public interface OnNewsItemClickListener {
        void OnItemClick(NewsItem item);
    }
}
