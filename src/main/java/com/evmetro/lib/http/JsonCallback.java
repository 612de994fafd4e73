package com.evmetro.lib.http;

/**
 * The envelope of the portal and account servers' answers: a result code (200 is success), a
 * message, the data and the server's time in milliseconds.
 */
public class JsonCallback<T> {

    private int code;
    private String msg;
    private T data;
    private long serverTime;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public long getServerTime() {
        return serverTime;
    }
}
