package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A sub-topic of a topic: its title and the url of its news list.
 */
public class TopicSubBean implements Serializable {
    private String subTopicTitle;
    private String subTopicUrl;

    public String getSubTopicTitle() {
        return subTopicTitle;
    }

    public String getSubTopicUrl() {
        return subTopicUrl;
    }
}
