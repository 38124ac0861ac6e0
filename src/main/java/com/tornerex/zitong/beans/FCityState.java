package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * An organisation the user belongs to. No field is read by the app yet.
 */
public class FCityState implements Serializable {
}
