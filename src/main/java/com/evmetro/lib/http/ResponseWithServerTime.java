package com.evmetro.lib.http;

/**
 * An answer's data with the server's time, for lists that show times relative to the server.
 */
public class ResponseWithServerTime<T> {

    private final T data;
    private final long serverTime;

    public ResponseWithServerTime(T data, long serverTime) {
        this.data = data;
        this.serverTime = serverTime;
    }

    public T getData() {
        return data;
    }

    public long getServerTime() {
        return serverTime;
    }
}
