/*
 * Mutable map of request parameters whose adders return this, so calls can be chained before the
 * object is handed to NetServer.post.
 */
package com.tornerex.zitong.http;

import android.util.ArrayMap;

import java.util.Map;

public class Params {

    protected ArrayMap<String,Object> params;

    public Params() {
        params = new ArrayMap<>();
    }

    /**
     * A null map is replaced by an empty one so the adders never meet null; a non-null map is kept
     * by reference, so later adds also change the caller's map.
     */
    public Params(ArrayMap params) {
        this.params = params;
        if (this.params == null) {
            this.params = new ArrayMap<>();
        }
    }
    public ArrayMap<String,Object> getParams() {
        return params;
    }

    public Params addParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Params addParamsAll(ArrayMap<String,Object> values) {
        params.putAll(values);
        return this;
    }
    public Params addParamsAll(Map<String,Object> values) {
        params.putAll(values);
        return this;
    }
}
