package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The government departments list. No field is read by the app yet.
 */
public class GovBean implements Serializable {
}
