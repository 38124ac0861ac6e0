package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The result of adding a delivery address. No field is read by the app yet.
 */
public class AddrInfoItem implements Serializable {
}
