package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One dynamic (update) of a live. No field is read by the app yet.
 */
public class FLiveDy implements Serializable {
}
