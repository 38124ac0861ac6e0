package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * An image of a post, as a path relative to the file host.
 */
public class ImageUr implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
