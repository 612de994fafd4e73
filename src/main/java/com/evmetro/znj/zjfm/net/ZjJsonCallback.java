/*
 * Holds a code, a message and a payload, readable through getters only; ZJApi.unwrap treats code
 * 200 as success.
 */
package com.evmetro.znj.zjfm.net;

/** The envelope of the radio server's answers. */
public class ZjJsonCallback<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
