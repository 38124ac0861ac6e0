package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A page of organisations. No field is read by the app yet.
 */
public class FOrganDetail implements Serializable {
}
