package com.evmetro.znj;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.AppServer;
import server.Payments;

/**
 * The server replacement for the tests: started once, and the app pointed at it through znj.server
 * before its HTTP client is made.
 */
public class TestServer {

    private static AppServer sServer;

    public static synchronized AppServer get() {
        if (sServer == null) {
            try {
                sServer = AppServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("znj.server", sServer.url());
        }
        return sServer;
    }

    /** Runs the step with the outside payment services answering paid; their stand-in answers unpaid. */
    public static void paying(Runnable step) {
        get().payments = call -> true;
        try {
            step.run();
        } finally {
            get().payments = Payments.UNPAID;
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
