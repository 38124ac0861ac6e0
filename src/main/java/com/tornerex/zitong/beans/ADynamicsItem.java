package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * An anchor dynamic (timeline entry). No field is read by the app yet.
 */
public class ADynamicsItem implements Serializable {
}
