package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A licence key for a player SDK. No field is read by the app yet.
 */
public class LicenseKeyItem implements Serializable {
}
