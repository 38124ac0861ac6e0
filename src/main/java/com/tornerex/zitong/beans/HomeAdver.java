package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A home page advert. No field is read by the app yet.
 */
public class HomeAdver implements Serializable {
}
