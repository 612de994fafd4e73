/*
 * Maps any request failure to an ApiException by its type, checked in order with the first match
 * winning: an ApiException passes through unchanged, an HTTP error keeps its status code, and
 * parse, I/O and all other failures get the codes below with a fixed message.
 */
package com.evmetro.lib.http;

import com.evmetro.lib.http.exception.ApiException;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into an ApiException with a message for the user.
 */
public class ExceptionEngine {

    /**
     * These have four digits, so they never equal a three-digit HTTP status code.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请稍后重试");
        }
        return new ApiException(UNKNOWN, "未知错误");
    }
}
