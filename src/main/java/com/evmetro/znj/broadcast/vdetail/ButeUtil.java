package com.evmetro.znj.broadcast.vdetail;

/**
 * The Butel live SDK's session. The SDK is a stand-in here (stubs/, PlayerCallViewController) that
 * keeps no topic subscriptions, so there is nothing to subscribe again after a login.
 */
public class ButeUtil {

    public static void reloginButelTopic() {
    }
}
