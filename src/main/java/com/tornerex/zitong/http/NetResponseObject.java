package com.tornerex.zitong.http;

/**
 * An envelope whose data is one object.
 */
public class NetResponseObject<T> extends NetResponseBase {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
