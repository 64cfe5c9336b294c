package com.bytedance.sdk.empay.proguard.u;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory for the pools in d: threads are named prefix-1, prefix-2, ... and take the daemon
 * flag given here.
 */
public class c implements ThreadFactory {
    private final String a;
    private final boolean b;
    private final AtomicInteger count = new AtomicInteger();

    public c(String namePrefix, boolean daemon) {
        a = namePrefix;
        b = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, a + "-" + count.incrementAndGet());
        thread.setDaemon(b);
        return thread;
    }
}
