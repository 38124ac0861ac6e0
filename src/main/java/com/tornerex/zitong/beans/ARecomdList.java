package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * Recommended anchors for an area. No field is read by the app yet.
 */
public class ARecomdList implements Serializable {
}
