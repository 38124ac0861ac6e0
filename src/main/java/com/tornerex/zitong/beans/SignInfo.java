package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The sign-in information of a user. No field is read by the app yet.
 */
public class SignInfo implements Serializable {
}
