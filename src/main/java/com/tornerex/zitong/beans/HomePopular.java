package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The popular items of the home page. No field is read by the app yet.
 */
public class HomePopular implements Serializable {
}
