package com.evmetro.znj.login.interfaces;

/**
 * Handed on from the one-tap login to the SMS/password login it falls back to.
 */
public interface LoginForCallBack {
}
