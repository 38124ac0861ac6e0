package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One option of a vote, with the votes it has.
 */
public class VoteOption implements Serializable {
    private String optionId;
    private String optionName;
    private int voteCount;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
