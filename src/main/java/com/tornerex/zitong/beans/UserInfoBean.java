package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The profile data of a user. No field is read by the app yet.
 */
public class UserInfoBean implements Serializable {
}
