package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A report (rebellion) item, a public appeal or an inquiry. No field is read by the app yet.
 */
public class FRebellion implements Serializable {
}
