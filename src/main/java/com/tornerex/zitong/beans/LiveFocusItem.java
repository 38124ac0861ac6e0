package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A live shown in a focus (banner) row. No field is read by the app yet.
 */
public class LiveFocusItem implements Serializable {
}
