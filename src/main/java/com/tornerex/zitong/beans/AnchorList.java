package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The anchors of one type. No field is read by the app yet.
 */
public class AnchorList implements Serializable {
}
