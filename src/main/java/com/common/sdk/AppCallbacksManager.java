/*
 * Keeps one process-wide AppCallbacks in a static field. Passing null to setAppCallbacks makes
 * isInitialized false again.
 */
package com.common.sdk;

public class AppCallbacksManager {
    private static AppCallbacks instance;

    public static void setAppCallbacks(AppCallbacks callbacks) {
        instance = callbacks;
    }

    public static AppCallbacks getAppCallbacks() {
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }
}
