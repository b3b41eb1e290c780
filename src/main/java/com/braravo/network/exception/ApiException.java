/*
 * An exception carrying a numeric code alongside its message; getDisplayMessage simply returns
 * that message.
 */
package com.braravo.network.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
