/*
 * Builds list row holders on rows inflated from their layouts in a Robolectric activity, binds
 * them to items parsed by Gson, then binds them again as a recycled row would be. The checks are
 * that a second bind with missing fields clears what the first set: picture, title or title
 * height. A hot video item with only a news link must open the detail screen. A live row destroyed
 * before its delayed play must leave its player without a URL.
 */
package com.tornerex.zitong.ui.adapter.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.R;
import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.FCollect;
import com.tornerex.zitong.beans.FSubscribe;
import com.tornerex.zitong.beans.HomeLive;
import com.tornerex.zitong.beans.ImageUr;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.http.advRequest.HomeListItemData;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** List rows made as their adapters make them, bound and bound again as a recycled row is. */
@RunWith(RobolectricTestRunner.class)
public class HoldersTest {
    /** A one-pixel picture that Glide loads without a server. */
    private static final String PICTURE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";
    /**
     * Built fresh for each test, so rows and started activities from one test do not carry into
     * the next.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout screen = new FrameLayout(host);

    /** A row of the layout, inflated as its adapter does and shown on the screen. */
    private View row(int layout) {
        // The screen is passed as parent so the row gets matching layout parameters, but
        // attachToRoot is false, so the row is added explicitly on the next line.
        View row = LayoutInflater.from(host).inflate(layout, screen, false);
        screen.addView(row);
        // Setting the screen as content attaches the rows to the window, so they can be laid out
        // when the looper idles.
        host.setContentView(screen);
        return row;
    }

    private static <T> T item(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The image resource that a row shows once rebound from an item whose picture loaded to one without. */
    private static <T> int rebound(BaseRecylerHolder<? super T> holder, int imageId, Class<T> type, String imageField) throws Exception {
        ImageView img = holder.itemView.findViewById(imageId);
        // The first bind sets the named field to the data URI picture. The wait ends when the
        // image view's drawable no longer comes from a resource, that is, once Glide has put the
        // loaded picture in place.
        holder.setData(item("{" + imageField + ":'" + PICTURE + "'}", type));
        TestServer.await(() -> shadowOf(img.getDrawable()).getCreatedFromResId() == -1);
        holder.setData(item("{}", type));
        // After binding an item with no fields, the drawable's resource id is returned. Callers
        // expect a default image here, not the -1 of the loaded picture.
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aRowReboundToAnItemWithoutPictureShowsTheDefaultNotTheLastPicture() throws Exception {
        // Each holder below expects one of these two default images.
        int small = R.mipmap.icon_def_16_9_s;
        int large = R.mipmap.icon_def_16_9_l;
        assertEquals(small, rebound(new HomePicHolder(host, row(R.layout.home_anchor_pic_item)), R.id.item_pic_pic, ImageUr.class, "imageUrl"));
        assertEquals(small, rebound(new SpecialFrgHolder(host, row(R.layout.item_special)), R.id.iv_item_special, NewsItem.class, "newsImage"));
        assertEquals(large, rebound(new SearchMoreResultLiveHolder(host, row(R.layout.item_live_search)), R.id.item_live_item_img, LiveItem.class, "liveImg"));
        assertEquals(large, rebound(new SearchMoreResultTopicHolder(host, row(R.layout.item_topic_detail_sub)), R.id.item_top_detail_sub_img, TopicItem.class, "newsImage"));
        assertEquals(large, rebound(new MySubscribeHolder(host, row(R.layout.item_my_subscribe)), R.id.item_live_item_img, FSubscribe.class, "liveImage"));
        assertEquals(large, rebound(new TopicDetailSubHolder(host, row(R.layout.item_topic_detail_sub)), R.id.item_top_detail_sub_img, NewsItem.class, "newsImage"));
        assertEquals(small, rebound(new TopicDetailVideoHolder(host, row(R.layout.item_search_result_article_content), null), R.id.item_search_article_img, NewsItem.class, "newsImage"));
    }

    @Test
    public void aRowReboundToAnItemWithoutTitleShowsNoTitle() {
        OnlyTitleHolder only = new OnlyTitleHolder(host, row(R.layout.item_live_title));
        NewsTopHolder top = new NewsTopHolder(host, row(R.layout.item_news_top));
        // Both holders first get a title and then an item without one. Each title view must end
        // empty rather than keep the previous text.
        only.setData(item("{newsTitle:'直播预告'}", HorseSpe.class));
        top.setData(item("{newsTitle:'县城新闻'}", HorseSpe.class));
        only.setData(item("{}", HorseSpe.class));
        top.setData(item("{}", HorseSpe.class));
        assertEquals("", only.title.getText().toString());
        assertEquals("", top.tvTitle.getText().toString());
    }

    @Test
    public void aCollectionWithoutPictureKeepsItsTitleAsHighAfterOneWithPicture() {
        // The same plain item is bound to a recycled holder that first showed an item with an
        // image and to a fresh holder. After layout, both title views must have the same height.
        FCollect plain = item("{title:'县城新闻'}", FCollect.class);
        MyCollectionHolder recycled = new MyCollectionHolder(host, row(R.layout.item_my_collection));
        recycled.setData(item("{title:'县城新闻',img:'/img/a.png'}", FCollect.class));
        recycled.setData(plain);
        MyCollectionHolder fresh = new MyCollectionHolder(host, row(R.layout.item_my_collection));
        fresh.setData(plain);
        ShadowLooper.idleMainLooper();
        assertEquals(fresh.tvTitle.getHeight(), recycled.tvTitle.getHeight());
    }

    @Test
    public void aHotVideoWithANewsUrlButNoMediaUrlOpensItsDetail() {
        HomeShortVideoHolder holder = new HomeShortVideoHolder(host, row(R.layout.item_home_hot_video), null);
        // The item has a newsUrl but no media URL. Idling lays out the inner list, so its first
        // row exists to be clicked.
        holder.setData(item("{newsItemList:[{newsTitle:'县城夜景',newsUrl:'/news/1.json'}]}", HomeListItemData.class));
        ShadowLooper.idleMainLooper();
        ((RecyclerView) holder.itemView.findViewById(R.id.item_home_hot_video_list)).getChildAt(0).performClick();
        assertEquals(NewesDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLiveRowDestroyedBeforeItsDelayedPlayDoesNotSetUpTheReleasedPlayer() {
        // Not laid out yet, so the player has no width and setData puts off the play by 500 ms.
        HomeLiveHolder holder = new HomeLiveHolder(host, LayoutInflater.from(host).inflate(R.layout.item_home_live, screen, false), null, null);
        holder.setData(item("{liveList:[{title:'县城直播',liveUrl:'/live/1.m3u8'}]}", HomeLive.class));
        // The holder is destroyed before the looper runs. Idling for one second then passes the
        // 500 ms delay, and the player must still have no URL.
        holder.onIDestory();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(holder.videoView.getUrl());
    }
}
