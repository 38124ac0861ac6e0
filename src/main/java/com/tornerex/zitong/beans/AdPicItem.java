package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * Advert pictures for a refer type. No field is read by the app yet.
 */
public class AdPicItem implements Serializable {
}
