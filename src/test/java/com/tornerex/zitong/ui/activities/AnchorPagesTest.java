/*
 * Robolectric tests that follow an anchor row to the anchor's home page, then one of its columns
 * to the review screen and its player, while the TestServer rule is active. Each step taps a view,
 * takes the intent that the tap recorded on the current activity's shadow, and builds the next
 * activity from that intent. Lists fill asynchronously, so each check first polls with
 * TestServer.await until the expected rows exist. The second test binds holders twice to check
 * that a recycled row drops the state of its previous entry.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.AuthorFileItem;
import com.tornerex.zitong.beans.FProgramme;
import com.tornerex.zitong.ui.adapter.holder.AnchorColumnHolder;
import com.tornerex.zitong.ui.adapter.holder.AuthorFileHolder;
import com.tornerex.zitong.ui.adapter.holder.AuthorHolder;
import com.tornerex.zitong.ui.widget.BasePlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnchorPagesTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * Casts the found view to TextView, so an id that is absent from the row fails with a
     * NullPointerException and an id on a non-text view fails with a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anAnchorOpensItsPageWhoseColumnOpensItsReview() throws Exception {
        // A bare Activity is enough to host the holders, and its shadow records any activity that
        // a tap starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View cell = LayoutInflater.from(host).inflate(R.layout.item_author, null);
        // Gson's default parsing is lenient, which is why single quotes and unquoted names are
        // accepted in these inline beans.
        new AuthorHolder(host, cell).setData(new Gson().fromJson("{anchorId:'a1',anchorName:'李明',anchorInfoUrl:'/anchor/a1.json'}", AFileItem.class));
        cell.performClick();

        // getNextStartedActivity removes the intent it returns, so every later call sees only
        // intents started after this point.
        Activity page = Robolectric.buildActivity(AnchorHomePageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final RecyclerView columns = page.findViewById(R.id.anchor_home_columns);
        final RecyclerView news = page.findViewById(R.id.anchor_home_news);
        // getChildCount counts attached views only, so the wait needs both lists laid out with
        // their 2 columns and 3 news rows on screen.
        TestServer.await(() -> columns.getChildCount() == 2 && news.getChildCount() == 3);
        assertEquals("李明", text(page.getWindow().getDecorView(), R.id.title_text));
        assertEquals("主播带你看县城夜景", text(news.getChildAt(0), R.id.item_relate_title));
        // One text holds both figures: 12 programmes and 3560 plays give "总12期|播放3560次".
        assertEquals("总12期|播放3560次", text(columns.getChildAt(0), R.id.item_anchor_column_playTime));

        // A tap on the inner layout starts the video player, while a tap on the row itself opens
        // the review screen; the two targets are kept apart.
        columns.getChildAt(0).findViewById(R.id.item_anchor_column_ll).performClick();
        // This call takes the player intent, so the intent read next is the one from the row tap.
        assertEquals(VideoPlayViewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        columns.getChildAt(0).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        // The row passes the column's url on under the "ex_id" extra.
        assertEquals("/column/c1.json", intent.getStringExtra("ex_id"));

        Activity review = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        final RecyclerView programs = review.findViewById(R.id.review_list);
        // The review list loads after setup, so the test waits for its first row before reading
        // it.
        TestServer.await(() -> programs.getChildCount() > 0);
        assertEquals("县城故事 第12期", text(programs.getChildAt(0), android.R.id.text1));
        programs.getChildAt(0).performClick();
        BasePlayerView player = review.findViewById(R.id.review_player);
        // A tap on the 12th programme loads that programme's media url into the review screen's
        // player and starts playback.
        assertEquals("/media/c1-12.mp4", player.getUrl());
        assertTrue(player.isPlaying());
    }

    /**
     * Rows rebound as recycled: a column row to an empty (null) entry of the page's list, and a
     * file row, after a tap on a tab without files, to an anchor with files.
     */
    @Test
    public void recycledAnchorRowsShowTheirNewEntry() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View column = LayoutInflater.from(host).inflate(R.layout.item_anchor_column, null);
        AnchorColumnHolder columnHolder = new AnchorColumnHolder(host, column);
        columnHolder.setData(new Gson().fromJson("{programTitle:'县城故事'}", FProgramme.class));
        // A null entry must hide the row rather than leave the previous column's title showing.
        columnHolder.setData(null);
        assertEquals(View.GONE, column.getVisibility());

        View files = LayoutInflater.from(host).inflate(R.layout.item_author_file, null);
        AuthorFileHolder filesHolder = new AuthorFileHolder(host, files);
        filesHolder.setData(new Gson().fromJson("{sctvFileItem:[{anchorId:'a1'}],otherFileItem:[]}", AuthorFileItem.class));
        // The other tab's list is empty, so this tap puts the row into its no-files state before
        // the rebind.
        files.findViewById(R.id.rb_auchor_file_other).performClick();
        filesHolder.setData(new Gson().fromJson("{sctvFileItem:[{anchorId:'a2'}],otherFileItem:[]}", AuthorFileItem.class));
        // After the rebind the file list must be shown again and the empty text hidden, even
        // though the last tap selected an empty tab.
        assertEquals(View.VISIBLE, files.findViewById(R.id.rcv_author_afile_list).getVisibility());
        assertEquals(View.GONE, files.findViewById(R.id.tv_empty).getVisibility());
    }
}
