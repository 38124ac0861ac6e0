package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * Advert data for one advert slot. No field is read by the app yet.
 */
public class AdvertDataVo implements Serializable {
}
