package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One option of a vote. No field is read by the app yet.
 */
public class VoteOption implements Serializable {
}
