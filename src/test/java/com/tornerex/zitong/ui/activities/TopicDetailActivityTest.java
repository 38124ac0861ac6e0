/*
 * Robolectric tests of TopicDetailActivity against the TestServer rule. Each test opens a topic
 * the way a list row does, through SkipUtil with a news item of newsType 4. They cover a topic
 * with sub-topics, shown as a ViewPager with one news list per sub-topic, and a topic without
 * them, shown as one list of head, news and comments title. They also cover collecting a topic and
 * a topic the server does not know.
 */
package com.tornerex.zitong.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.TopicSubBean;
import com.tornerex.zitong.ui.adapter.TopicNewDetailAdapter;
import com.tornerex.zitong.ui.utils.SkipUtil;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {
    @Rule
    public TestServer testServer = new TestServer();

    /** Opens a topic row of a list as SkipUtil does, once the topic has loaded or failed. */
    private static TopicDetailActivity open(String url) throws Exception {
        // A plain Activity hosts the SkipUtil call only to capture the intent it starts. The topic
        // screen is built from that intent and returned once its first refresh stops, whether the
        // load worked or failed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The news item is parsed from JSON with only newsType 4 and the url set, and the extra
        // map is empty.
        SkipUtil.skipWithNewsItem(host, new Gson().fromJson("{newsType:4,newsUrl:'" + url + "'}", NewsItem.class), new HashMap<String, String>());
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.await(() -> !topic.refreshLayout.isRefreshing());
        return topic;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idles the main looper so the scrolled-to row is laid out before its holder is read.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTopicShowsItsHeadAndOnePageOfNewsPerSubTopic() throws Exception {
        TopicDetailActivity topic = open("/topic/8001");
        assertEquals("乡村振兴在行动", topic.topicTitle.getText().toString());
        ViewPager pager = topic.topicContentViewPager;
        // Two sub-topics give two pages, and each page title comes from its sub-topic.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("生态宜居乡村...", pager.getAdapter().getPageTitle(1));
        // instantiateItem returns the page's fragment, and its news_list loads that sub-topic's
        // first page of three rows.
        RecyclerView news = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.news_list);
        TestServer.await(() -> news.getAdapter().getItemCount() == 3);
        // The second row shows its title and click count; tapping it opens the news detail with
        // that article's url.
        View second = row(news, 1);
        assertEquals("电商直播卖出山货", text(second, R.id.news_title));
        assertEquals("1.5万", text(second, R.id.newes_detail_click_count));
        second.performClick();
        Intent detail = shadowOf(topic).getNextStartedActivity();
        assertEquals(NewesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("/newsDetail?newsId=80112", detail.getStringExtra("ex_url"));
    }

    @Test
    public void aNewSubTopicListRebuildsTheShownPages() throws Exception {
        ViewPager pager = open("/topic/8001").topicContentViewPager;
        ((TopicNewDetailAdapter) pager.getAdapter()).setSubTopicList(Collections.singletonList(
                new Gson().fromJson("{subTopicTitle:'垃圾分类',subTopicUrl:'/newsList?nodeId=80012'}", TopicSubBean.class)));
        ShadowLooper.idleMainLooper();
        RecyclerView news = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.news_list);
        TestServer.await(() -> news.getAdapter().getItemCount() == 2);
        assertEquals("村庄环境整治见成效", text(row(news, 0), R.id.news_title));
    }

    /** A topic without sub-topics lists its head, its news and its comments' title; a web link opens as a web page. */
    @Test
    public void aTopicWithoutSubTopicsListsItsNewsAndOpensItsWebLink() throws Exception {
        TopicDetailActivity topic = open("/topic/8002");
        // Without sub-topics, the sub layout is hidden and topic_list has four rows: the head
        // first and the comments title last with a count of 0.
        assertEquals(View.GONE, topic.subLayout.getVisibility());
        RecyclerView rows = topic.topic_list;
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("县城文化节", text(row(rows, 0), R.id.item_top_detail_top_title));
        assertEquals("评论（0）", text(row(rows, 3), R.id.item_top_detail_title));
        // Row 2 is a news item carrying a web link, which opens in TYFOH5Activity instead of the
        // news detail.
        row(rows, 2).performClick();
        Intent web = shadowOf(topic).getNextStartedActivity();
        assertEquals(TYFOH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.county-media.example/festival.html", web.getStringExtra("ex_url"));
    }

    @Test
    public void aCollectedTopicShowsItOnOpeningAgain() throws Exception {
        TopicDetailActivity topic = open("/topic/8002");
        // Collecting needs a signed-in user, set through NewesDetailActivityTest's helpers; the
        // user is reset with null at the end so later tests start without one.
        NewesDetailActivityTest.signIn("u1");
        NewesDetailActivityTest.click(topic.mBtnCollect);
        TestServer.await(() -> topic.mBtnCollect.isSelected());
        // A newly opened screen for the same topic must find the collected state by itself: the
        // button turns selected and reads 已收藏.
        TopicDetailActivity again = open("/topic/8002");
        TestServer.await(() -> again.mBtnCollect.isSelected());
        assertEquals("已收藏", again.mBtnCollect.getText().toString());
        NewesDetailActivityTest.signIn(null);
    }

    @Test
    public void aTopicTheServerDoesNotKnowShowsTheErrorText() throws Exception {
        // Topic 9999 is unknown to the server. The screen puts the load-fail string both in the
        // title and in a toast, and its list stays empty.
        TopicDetailActivity topic = open("/topic/9999");
        String fail = topic.getString(R.string.topic_load_fail);
        assertEquals(fail, topic.topicTitle.getText().toString());
        assertEquals(fail, ShadowToast.getTextOfLatestToast());
        assertEquals(0, topic.topic_list.getAdapter().getItemCount());
    }
}
