package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The service data of a city. No field is read by the app yet.
 */
public class ServiceVo implements Serializable {
}
