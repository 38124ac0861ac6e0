package com.tornerex.zitong.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.util.ArrayMap;

import com.tornerex.zitong.TestServer;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public TestServer testServer = new TestServer();

    /** Records what a callback was told, in order. */
    static class Recorder<T> extends AbsListNetCallback<T> {
        /**
         * Each callback appends one entry, so a test can check both which callbacks ran and their
         * order.
         */
        final List<String> events = new ArrayList<>();
        List<T> items;
        int errorCode;

        Recorder() {
            // The parse type is always the NewsItem list, whatever T is.
            super(ListTypeUtils.NewsItem());
        }

        @Override
        public void onSuc(List<T> data) {
            items = data;
            events.add("suc");
        }

        @Override
        public void onError(Throwable ex, String url, int errorType) {
            errorCode = errorType;
            events.add("error");
        }

        @Override
        public void onEnd() {
            events.add("end");
        }
    }

    private Recorder<NewsItem> page(String url, int page) throws Exception {
        final Recorder<NewsItem> recorder = new Recorder<>();
        NetUtils.getNetAdapter().getNewsPage("test", url, page, recorder);
        // onEnd comes after onSuc or onError, so waiting for end waits out the whole request.
        TestServer.await(() -> recorder.events.contains("end"));
        return recorder;
    }

    @Test
    public void aListIsPagedAsTheDataSetHoldsIt() throws Exception {
        // nodeId 101 holds 12 items: page 0 gives 10 of 2 pages, page 1 gives the other 2, and
        // pageIndex counts from 0.
        Recorder<NewsItem> first = page("/newsList?nodeId=101", 0);
        assertEquals(10, first.items.size());
        assertEquals(2, first.getPageResponse().getData().getPageAll());
        assertEquals("县城新建公园今日开放", first.items.get(0).getDataTitle());
        Recorder<NewsItem> second = page("/newsList?nodeId=101", 1);
        assertEquals(2, second.items.size());
        assertEquals(1, second.getPageResponse().getData().getPageIndex());
        // An empty node is a success with an empty list and no pages, not an error.
        Recorder<NewsItem> empty = page("/newsList?nodeId=103", 0);
        assertEquals("[suc, end]", empty.events.toString());
        assertEquals(0, empty.items.size());
        assertEquals(0, empty.getPageResponse().getData().getPageAll());
    }

    @Test
    public void errorsReachOnErrorWithTheirCodeThenOnEnd() throws Exception {
        // An answer that holds no list gives NET_CODE_NULLDATA; an unknown path gives the HTTP
        // status 404.
        Recorder<NewsItem> noList = page("/getHotKeyWords", 0);
        assertEquals("[error, end]", noList.events.toString());
        assertEquals(INetCallback.NET_CODE_NULLDATA, noList.errorCode);

        Recorder<NewsItem> missing = page("/noSuchPath", 0);
        assertEquals("[error, end]", missing.events.toString());
        assertEquals(404, missing.errorCode);

        // One-element arrays let the anonymous callback write results that the test reads
        // afterwards.
        final int[] code = {0};
        final String[] text = {null};
        final boolean[] ended = {false};
        ArrayMap<String, Object> click = new ArrayMap<>();
        click.put("id", "no-such-news");
        NetUtils.getNetAdapter().addNewOrLivingClick("test", click, new AbsNetCallBack<SingleResult>(SingleResult.class) {
            @Override
            public void onSuc(SingleResult data) {
            }

            @Override
            public void onError(Throwable ex, String url, int errorType) {
                code[0] = errorType;
                // The test expects this super call to pass the server's error text on to
                // onError(ex, info).
                super.onError(ex, url, errorType);
            }

            @Override
            public void onError(Throwable ex, String info) {
                text[0] = info;
            }

            @Override
            public void onEnd() {
                ended[0] = true;
            }
        });
        TestServer.await(() -> ended[0]);
        assertEquals(404, code[0]);
        assertEquals("no news no-such-news", text[0]);

        // With the server stopped, the request cannot connect and reports NET_CODE_UNCONNECT.
        testServer.server.stop();
        Recorder<NewsItem> down = page("/newsList?nodeId=101", 0);
        assertEquals("[error, end]", down.events.toString());
        assertEquals(INetCallback.NET_CODE_UNCONNECT, down.errorCode);
    }

    @Test
    public void paramsAreSignedInKeyOrderUnderToken() throws Exception {
        ParamsEditor editor = new ParamsEditor().put("userId", "7").put("appId", "a1").put("Time", 5);
        // The token signs the values in key order: Time, appId and userId sort with uppercase
        // first, so 5, a1 and 7 join to 5a17.
        ArrayMap<String, Object> signed = editor.getEncryptedParams("secret");
        assertEquals(hmac("5a17"), signed.get("token"));
        // encryptParams signs the values in put order, a joined one after those before it.
        assertEquals(hmac("7a,b"), new ParamsEditor().put("userId", "7").put("ids", "a", "b").encryptParams("secret"));

        Params params = new Params(null).addParams("a", 1);
        ArrayMap<String, Object> more = new ArrayMap<>();
        more.put("a", 2);
        // A key already present is overwritten: a goes from 1 to 2.
        assertEquals(2, params.addParamsAll(more).getParams().get("a"));
    }

    /**
     * HMAC-SHA256 under the key secret, as lowercase hex with two digits per byte, the form the
     * token is compared in.
     */
    private static String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void networkStateIsReadFromTheConnectivityManager() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Sets the type name that GetNetName is expected to return for this network.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        assertEquals(1, NetUtils.GetNetype(context));
        assertEquals("WIFI", NetUtils.GetNetName(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        // No active network reads as type -1 and name NONE.
        assertEquals(-1, NetUtils.GetNetype(context));
        assertEquals("NONE", NetUtils.GetNetName(context));
        shadowOf(cm).clearAllNetworks();
        // isWifiConnected follows the list of networks, not the active one: with no active network
        // it turns true once a Wi-Fi network is added.
        assertTrue(!NetUtils.isWifiConnected(context));
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(7), wifi);
        assertTrue(NetUtils.isWifiConnected(context));
    }
}
