package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's INetPromt: asked before playing on a network that is not Wi-Fi.
 */
public interface INetPromt {
    /** Handles the prompt; the return value is the player's to read. */
    boolean onNetPromt();
}
