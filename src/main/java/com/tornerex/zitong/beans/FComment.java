package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One comment on a news item. No field is read by the app yet.
 */
public class FComment implements Serializable {
}
