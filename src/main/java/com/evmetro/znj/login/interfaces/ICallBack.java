package com.evmetro.znj.login.interfaces;

/**
 * The callback that LoginManager keeps for the screen waiting on a login.
 */
public interface ICallBack {
}
