package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The integral (points) left after an order. No field is read by the app yet.
 */
public class ResidualIntegral implements Serializable {
}
