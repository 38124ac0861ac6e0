package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The result of committing a report. No field is read by the app yet.
 */
public class RebllionCommitResult implements Serializable {
}
