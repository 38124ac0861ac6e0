package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The result of adding integral (points). No field is read by the app yet.
 */
public class IntegralAddBean implements Serializable {
}
