/*
 * A one-method callback that receives a single result of type T.
 */
package com.evmetro.znj.zjfm.view;

public interface ZjCallBack<T> {
    void call(T result);
}
