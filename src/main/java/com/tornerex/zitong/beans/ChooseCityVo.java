package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The cities to choose from for an area code. No field is read by the app yet.
 */
public class ChooseCityVo implements Serializable {
}
