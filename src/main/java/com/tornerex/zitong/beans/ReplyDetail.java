package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The detail of a comment reply. No field is read by the app yet.
 */
public class ReplyDetail implements Serializable {
}
