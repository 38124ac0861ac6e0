package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The answer to a daily check-in: the points it added (0 when the user had checked in that day
 * already) and the user's points now.
 */
public class SignInfo implements Serializable {
    private int addIntegral;
    private int integral;

    public int getAddIntegral() {
        return addIntegral;
    }

    public int getIntegral() {
        return integral;
    }
}
