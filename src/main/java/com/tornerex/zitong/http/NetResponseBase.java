package com.tornerex.zitong.http;

import java.io.Serializable;

/**
 * The envelope of every server answer: a status, 200 on success, and a message.
 */
public class NetResponseBase implements Serializable {
    public static final int STATUS_SUCCESS = 200;

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    /**
     * Takes the status and message of a successful answer.
     */
    public void whenSucdoOthers(NetResponseBase response) {
        if (response != null && response.isSuccess()) {
            status = response.status;
            message = response.message;
        }
    }

    @Override
    public String toString() {
        return "status=" + status + ", message=" + message;
    }
}
