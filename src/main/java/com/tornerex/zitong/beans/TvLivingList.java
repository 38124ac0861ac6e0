package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The TV living list. No field is read by the app yet.
 */
public class TvLivingList implements Serializable {
}
