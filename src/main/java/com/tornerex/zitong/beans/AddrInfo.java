package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A saved delivery address. No field is read by the app yet.
 */
public class AddrInfo implements Serializable {
}
