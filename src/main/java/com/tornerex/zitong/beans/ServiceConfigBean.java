package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The service configuration of a city. No field is read by the app yet.
 */
public class ServiceConfigBean implements Serializable {
}
