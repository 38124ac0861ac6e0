package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A banner shown in a focus row. No field is read by the app yet.
 */
public class BannerFocusItem implements Serializable {
}
