package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The prize images. No field is read by the app yet.
 */
public class PrizeImage implements Serializable {
}
