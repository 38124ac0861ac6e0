package com.tornerex.zitong.ui.utils;

/**
 * The player's callbacks (BasePlayerView.setStandardVideoAllCallBack); each does nothing here, and
 * a caller overrides those it wants. objects[0] is the title that the player was set up with.
 */
public class SampleListener {
    /** The media at url is ready to play. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The media at url played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }
}
