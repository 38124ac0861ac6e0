package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One page of an anchor's home page. No field is read by the app yet.
 */
public class AHomePageItem implements Serializable {
}
