package com.evmetro.znj.zjfm.view;

/**
 * A result handed back later.
 */
public interface ZjCallBack<T> {
    void call(T result);
}
