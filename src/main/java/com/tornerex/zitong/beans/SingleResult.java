package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * Answer of a request that only reports success; an upload also answers where its files are.
 */
public class SingleResult implements Serializable {
    private boolean success;
    private String url;

    public boolean isSuccess() {
        return success;
    }

    /** The addresses of the uploaded files, relative to the file host, comma-separated. */
    public String getUrl() {
        return url;
    }
}
