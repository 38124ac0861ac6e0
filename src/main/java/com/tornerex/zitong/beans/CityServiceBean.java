package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One city service entry. No field is read by the app yet.
 */
public class CityServiceBean implements Serializable {
}
