package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The signed-in user as the server gives it at login.
 */
public class FUsers implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
