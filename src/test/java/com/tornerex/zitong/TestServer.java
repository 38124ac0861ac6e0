package com.tornerex.zitong;

import com.tornerex.zitong.http.ServerSetting;

import java.util.concurrent.Callable;

import newsserver.NewsServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test rule: the news server stand-in on 127.0.0.1 with the server setting pointed at it, and a
 * wait that runs the main looper until a condition holds.
 */
public class TestServer extends ExternalResource {
    public NewsServer server;

    @Override
    protected void before() throws Throwable {
        // Butterknife lets one click through until the main looper runs its re-enable task; a
        // test that ends before that would leave every later test's clicks ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = NewsServer.start();
        ServerSetting.setServer(server.url());
    }

    @Override
    protected void after() {
        server.stop();
        ServerSetting.setServer(null);
    }

    /** Runs the main looper until the condition holds, for 10 seconds at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
