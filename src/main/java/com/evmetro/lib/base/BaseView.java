package com.evmetro.lib.base;

/**
 * A view of the MVP screens. The loading hooks are shown around a request by
 * RxUtil.applyLoadingIndicator.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
