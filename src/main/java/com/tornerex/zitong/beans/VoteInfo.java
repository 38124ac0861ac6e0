package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A vote and its options. No field is read by the app yet.
 */
public class VoteInfo implements Serializable {
}
