/*
 * Wraps a list response: the status fields of NetResponseBase plus one ListObj page in data.
 * isDataValued is true only when data is present and its list holds at least one item.
 */
package com.tornerex.zitong.http;

import java.io.Serializable;

/**
 * 网络请求 ，请求结果实体类，
 */

public class NetResponseObjectArray<T> extends NetResponseBase implements Serializable {

    private static final long serialVersionUID = -8350123456433855153L;
    private ListObj<T> data;

    public ListObj<T> getData() {
        return data;
    }

    public void setData(ListObj<T> data) {
        this.data = data;
    }

    /**
     * Adds nothing to the base behaviour; it narrows the parameter to this response type.
     */
    public void whenSucdoOthers(NetResponseObjectArray<T> mNetResponseJson) {
        super.whenSucdoOthers(mNetResponseJson);
    }

    public boolean isDataValued() {
        return (null != data && data.size() > 0);
    }


    @Override
    public String toString() {
        return "NetResponseJsonArray{" +
                super.toString() +
                ", data=" + data +
                "} ";
    }
}
