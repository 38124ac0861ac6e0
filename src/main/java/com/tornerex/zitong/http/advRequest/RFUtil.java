/*
 * Declares an empty class with no fields or methods.
 */
package com.tornerex.zitong.http.advRequest;

public class RFUtil {
}
