/*
 * Contract for an HTTP backend: GET and form POST delivering a typed result to a callback, plus
 * storing an Android Context and reporting whether one was stored.
 */
package com.tornerex.zitong.http;

import android.content.Context;

public interface NetServer {
    <T> void get(String url, INetCallback<T> netCallback);
    <T> void post(String url, Params params, INetCallback<T> netCallback);
    void setContext(Context context);
    boolean hasSetContext();
}
