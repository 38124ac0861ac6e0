package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One dynamic (update) of a live: its time, text, pictures and, if any, its video.
 */
public class FLiveDy implements Serializable {
    private String pubTime;
    private String content;
    private List<String> images;
    private String videoUrl;

    public String getPubTime() {
        return pubTime;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
