/*
 * Checks that SkipUtil.skipWithNewsItem sends a video news item to VideoPlayViewActivity. The test
 * builds that screen from the started intent and checks that its player plays the item's media URL
 * and its title view shows the item's title.
 */
package com.tornerex.zitong.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.activities.VideoPlayViewActivity;
import com.tornerex.zitong.ui.widget.BasePlayerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkipUtilTest {
    /**
     * A plain Activity hosts the call; JUnit builds a new test instance, and so a new host, for
     * each test.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent skip(String itemJson) {
        // Gson's fromJson parses leniently, so the unquoted keys and single-quoted strings of the
        // test JSON are accepted.
        SkipUtil.skipWithNewsItem(host, new Gson().fromJson(itemJson, NewsItem.class), Collections.singletonMap("页面", "首页"));
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aVideoPlaysOnThePlayerScreenWithItsTitleAndUrl() {
        Intent intent = skip("{newsId:'1101',newsType:3,newsTitle:'主播带你看县城夜景',newsMediaUrl:'/media/1101.mp4'}");
        Activity play = Robolectric.buildActivity(VideoPlayViewActivity.class, intent).setup().get();
        BasePlayerView player = play.findViewById(R.id.video_play_player);
        assertEquals("/media/1101.mp4", player.getUrl());
        assertTrue(player.isPlaying());
        assertEquals("主播带你看县城夜景", ((TextView) play.findViewById(R.id.video_play_title)).getText().toString());
    }
}
