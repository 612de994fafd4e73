package com.evmetro.lib.base;

/**
 * A presenter of the MVP screens: loads its data and drops its running requests.
 */
public interface BasePresenter {

    void getData();

    void unSubscribe();
}
