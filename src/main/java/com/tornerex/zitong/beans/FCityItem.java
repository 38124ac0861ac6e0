package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The state list of a city. No field is read by the app yet.
 */
public class FCityItem implements Serializable {
}
