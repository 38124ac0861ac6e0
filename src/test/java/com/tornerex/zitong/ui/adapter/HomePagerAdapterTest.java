/*
 * Checks the home pager adapter under Robolectric, using channel lists that Gson builds from JSON.
 * The static handleColumn filter is expected to remove entries of unrecognized channel types from
 * the list it is given and to hand back that same list. getItem is expected to build a fragment
 * class chosen by each position's channel type and to pass that channel's id as an argument.
 */
package com.tornerex.zitong.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.ui.fragment.CommonFragment;
import com.tornerex.zitong.ui.fragment.CountryFragment;
import com.tornerex.zitong.ui.fragment.GovStuffFragment;
import com.tornerex.zitong.ui.fragment.GreatestFragment;
import com.tornerex.zitong.ui.fragment.HighRiseFragment;
import com.tornerex.zitong.ui.fragment.LiveFragment;
import com.tornerex.zitong.ui.fragment.NewCultureTravelFragment;
import com.tornerex.zitong.ui.fragment.NewsListFragment;
import com.tornerex.zitong.ui.fragment.SpecialFragment;
import com.tornerex.zitong.ui.fragment.SubscriptionNoFragment;
import com.tornerex.zitong.ui.fragment.TvFragment;
import com.tornerex.zitong.ui.fragment.WebFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePagerAdapterTest {

    /** Channels 1, 2, ... of these types. */
    private static List<FocusColumn> channels(String... types) {
        // Each entry is one object literal. ArrayList.toString wraps them in brackets joined by
        // commas, and Gson's lenient parsing reads that as a JSON array despite the unquoted keys
        // and single-quoted values. Ids are the 1-based position, so channels("0", "22") gives ids
        // 1 and 2.
        List<String> json = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            json.add("{channelId:" + (i + 1) + ",channelName:'c" + (i + 1) + "',channelType:'" + types[i] + "'}");
        }
        return new Gson().fromJson(json.toString(), new TypeToken<ArrayList<FocusColumn>>() {
        }.getType());
    }

    private static List<String> types(List<FocusColumn> channels) {
        List<String> types = new ArrayList<>();
        for (FocusColumn channel : channels) {
            types.add(channel.getChannelType());
        }
        return types;
    }

    @Test
    public void handleColumnDropsUnknownTypesInPlaceKeepingTheOrder() {
        assertNull(HomePagerAdapter.handleColumn(null));
        // Of these, "99", "98", "15" and "x" are expected to be removed, and the other five kept
        // in their original relative order.
        List<FocusColumn> list = channels("99", "98", "2", "15", "x", "104", "816", "0", "22");
        assertSame(list, HomePagerAdapter.handleColumn(list));
        assertEquals(Arrays.asList("2", "104", "816", "0", "22"), types(list));
    }

    @Test
    public void getItemMakesEachTypesPage() {
        // Matched to pages by index. "7", "11" and "99" all expect CommonFragment, so here even an
        // unrecognized type gets a page.
        String[] types = {"0", "1", "104", "22", "2", "3", "4", "15", "12", "13", "14", "7", "11", "816", "99"};
        Class<?>[] pages = {HighRiseFragment.class, GreatestFragment.class, NewCultureTravelFragment.class,
                SubscriptionNoFragment.class, NewsListFragment.class, TvFragment.class, LiveFragment.class,
                NewCultureTravelFragment.class, SpecialFragment.class, GovStuffFragment.class, CountryFragment.class,
                CommonFragment.class, CommonFragment.class, WebFragment.class, CommonFragment.class};
        HomePagerAdapter adapter = new HomePagerAdapter(null, channels(types));
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], pages[i], adapter.getItem(i).getClass());
        }
        // Position 9 is type "13", and channel ids are position plus one, so its argument must
        // read "10". Position 10 likewise reads "11".
        assertEquals("10", adapter.getItem(9).getArguments().getString("channelId"));
        assertEquals("11", adapter.getItem(10).getArguments().getString("channelId"));
    }
}
