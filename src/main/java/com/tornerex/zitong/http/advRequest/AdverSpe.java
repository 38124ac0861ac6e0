package com.tornerex.zitong.http.advRequest;

import java.io.Serializable;

/**
 * One advert of the special advert list. No field is read by the app yet.
 */
public class AdverSpe implements Serializable {
}
