package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The profile data of a user: the name and avatar shown on the mine tab and the user's points.
 */
public class UserInfoBean implements Serializable {
    private String nickName;
    private String userImg;
    private int integral;

    public String getNickName() {
        return nickName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getIntegral() {
        return integral;
    }
}
