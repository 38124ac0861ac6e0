package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The attitude (like) counts of an item. No field is read by the app yet.
 */
public class AttitudesBean implements Serializable {
}
