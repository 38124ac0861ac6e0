package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A branch (organisation) answer. No field is read by the app yet.
 */
public class BranchBean implements Serializable {
}
