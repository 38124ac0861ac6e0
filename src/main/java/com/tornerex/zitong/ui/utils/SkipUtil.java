package com.tornerex.zitong.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.activities.LivingActivity;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;
import com.tornerex.zitong.ui.activities.TopicDetailActivity;
import com.tornerex.zitong.ui.activities.VideoPlayViewActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the screen that fits a news item's type. The map holds the tracking dimensions (page,
 * column, position) of where the item was tapped; the detail screen tracks its reading with them.
 */
public class SkipUtil {

    public static void skipWithNewsItem(Context context, NewsItem item, Map<String, String> map) {
        Intent intent;
        switch (item.getNewsType()) {
            case 3:
                // A video plays on the player screen, which reads its list from Cache as it does
                // for the short video list.
                Cache.getInstance().setShortVideonList(Collections.singletonList(item));
                intent = new Intent(context, VideoPlayViewActivity.class);
                intent.putExtra("jump_into_index", 0);
                break;
            case 5:
                // A live opens its live room, as the live rows open it.
                intent = new Intent(context, LivingActivity.class);
                intent.putExtra("ex_url", item.getNewsUrl());
                intent.putExtra("ex_data", item.getNewsImage());
                break;
            case 4:
                // A topic opens its detail, which loads it from its url.
                intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("ex_url", item.getNewsUrl());
                break;
            default:
                // Graphic and audio news, and any other type, open the news detail.
                intent = new Intent(context, NewesDetailActivity.class);
                intent.putExtra("ex_url", item.getNewsUrl());
                intent.putExtra("ex_id", item.getNewsId());
                intent.putExtra("ex_map", new HashMap<>(map));
                break;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
