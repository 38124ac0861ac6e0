package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The subscribe state of a live for a user.
 */
public class FScribeState implements Serializable {
    private boolean isSubscribe;

    public boolean isSubscribe() {
        return isSubscribe;
    }
}
