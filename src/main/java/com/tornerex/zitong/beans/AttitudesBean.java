package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A user's attitudes to a news item or topic: whether they collected it and up-voted it.
 */
public class AttitudesBean implements Serializable {
    private boolean collected;
    private boolean up;

    public boolean isCollected() {
        return collected;
    }

    public boolean isUp() {
        return up;
    }
}
