package com.tornerex.zitong.http;

import okhttp3.HttpUrl;

/**
 * The one setting that holds the news server's address. Unset, every address that the code names
 * is used as it is; set (the start and the tests set it to the stand-in on this machine), each
 * named address keeps its path and goes to the set server.
 */
public final class ServerSetting {
    /** The news server that RetrofitNetServer names. */
    public static final String DEFAULT_SERVER = "http://api.county-media.example:8083/";
    private static HttpUrl server;

    private ServerSetting() {
    }

    /**
     * @param url the server every named address goes to, or null for the named addresses
     */
    public static void setServer(String url) {
        server = url == null ? null : HttpUrl.parse(url);
    }

    /** The base that relative request URLs resolve against. */
    public static String getServer() {
        return url(DEFAULT_SERVER);
    }

    /** The address to use for an address that the code names. */
    public static String url(String named) {
        if (server == null) {
            return named;
        }
        return HttpUrl.parse(named).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
