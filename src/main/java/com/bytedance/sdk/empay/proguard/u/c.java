package com.bytedance.sdk.empay.proguard.u;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory for the pools in d: threads are named prefix-1, prefix-2, ... and take the daemon
 * flag given here.
 */
public class c implements ThreadFactory {
    private final String namePrefix;
    private final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    public c(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, namePrefix + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
