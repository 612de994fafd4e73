package com.evmetro.lib.http.exception;

/**
 * A failed request: the server's code (or one of ExceptionEngine's) and a message for the user.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
