package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A goods item of the integral mall. No field is read by the app yet.
 */
public class GoodsBeanInfo implements Serializable {
}
