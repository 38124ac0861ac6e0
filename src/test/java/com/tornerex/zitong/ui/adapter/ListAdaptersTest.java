/*
 * Shows each list adapter in a RecyclerView laid out in a Robolectric activity and records the
 * range notifications the adapter sends after it is shown. The tests then compare those records
 * against expected values after appending or replacing items. They also check the number of rows
 * laid out and, for the news adapter, the caller's own list.
 */
package com.tornerex.zitong.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.beans.SubscriptionNoTypeBean;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** List adapters in a laid-out list, as their screens show them, and what they tell the list. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(host);
    /** Told to the list: "+start,count" inserted, "-start,count" removed, "~start,count" changed. */
    private final List<String> told = new ArrayList<>();

    /**
     * Attaches and lays out the list first, then registers the recorder. The notifications of the
     * first layout are therefore not recorded, and told holds only changes made by the test.
     */
    private void show(RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        ShadowLooper.idleMainLooper();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("+" + start + "," + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told.add("-" + start + "," + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("~" + start + "," + count);
            }
        });
    }

    private int rowsShown() {
        // Runs pending layout passes so the child count reflects the latest notifications rather
        // than the previous layout.
        ShadowLooper.idleMainLooper();
        return list.getChildCount();
    }

    private static <T> List<T> items(Class<T> type, String... json) {
        List<T> items = new ArrayList<>();
        for (String item : json) {
            items.add(new Gson().fromJson(item, type));
        }
        return items;
    }

    @Test
    public void newListAppendsRowsAndRefreshesItsTailInTheListItWasGiven() {
        // Copied into a list the test keeps, so the last assertion can check that the adapter
        // changed this very list.
        List<IListShowData> news = new ArrayList<IListShowData>(items(NewsItem.class, "{newsTitle:a}", "{newsTitle:b}", "{newsTitle:c}"));
        NewListAdapter adapter = new NewListAdapter(host, news);
        show(adapter);
        adapter.addDatass(items(NewsItem.class, "{newsTitle:d}"));
        // Starting from a, b, c, d, replacing from position 1 is expected to remove the three
        // items from 1 on ("-1,3") and insert x there ("+1,1"). That leaves a and x, hence two
        // rows and a size of 2.
        adapter.resetDatasFroms(1, items(NewsItem.class, "{newsTitle:x}"), false);
        assertEquals(Arrays.asList("+3,1", "-1,3", "+1,1"), told);
        assertEquals(2, rowsShown());
        assertEquals(2, news.size());
    }

    @Test
    public void shortVideosAddedToAnEmptyOrShownListAreShown() {
        // Starts with a null list. The first add must report an insert at 0 and show a row; the
        // next two items must report an insert at 1 of count 2.
        ShortVideoAdapter adapter = new ShortVideoAdapter(host, null);
        show(adapter);
        adapter.addData(items(NewsItem.class, "{newsTitle:a}"));
        assertEquals(1, rowsShown());
        adapter.addData(items(NewsItem.class, "{newsTitle:b}", "{newsTitle:c}"));
        assertEquals(Arrays.asList("+0,1", "+1,2"), told);
    }

    @Test
    public void subscriptionTypesAddedToAnEmptyOrShownListAreShown() {
        SubscriptionNoTypeAdapter adapter = new SubscriptionNoTypeAdapter(host, null);
        show(adapter);
        adapter.addData(items(SubscriptionNoTypeBean.class, "{channelName:a}"));
        assertEquals(1, rowsShown());
        adapter.addData(items(SubscriptionNoTypeBean.class, "{channelName:b}", "{channelName:c}"));
        assertEquals(Arrays.asList("+0,1", "+1,2"), told);
    }

    @Test
    public void subscriptionNumbersAddedToAnEmptyOrShownListAreShown() {
        // Unlike the two above, this adapter starts from an empty list rather than null, and the
        // expected notifications are the same.
        SubscriptionNoAdapter adapter = new SubscriptionNoAdapter(host, new ArrayList<SubscriptionNoBean>(), null);
        show(adapter);
        adapter.addData(items(SubscriptionNoBean.class, "{wxName:a}"));
        assertEquals(1, rowsShown());
        adapter.addData(items(SubscriptionNoBean.class, "{wxName:b}", "{wxName:c}"));
        assertEquals(Arrays.asList("+0,1", "+1,2"), told);
    }
}
