package com.tornerex.zitong.http.advRequest;

import java.io.Serializable;

/**
 * Response of the APIInterface endpoints. The payload sits under the JSON key "data" and
 * may be null when the key is absent.
 */
public class AdBean implements Serializable {
    public Data data;

    public Data getData() {
        return data;
    }
}
