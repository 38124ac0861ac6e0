package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * Answer of a request that only reports success.
 */
public class SingleResult implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
