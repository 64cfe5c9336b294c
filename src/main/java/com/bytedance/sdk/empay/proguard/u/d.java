/*
 * Wraps a Runnable so it can be sent to one of two static thread pools that every instance shares.
 * By default it goes to the unbounded cached pool. If the constructor flag is true, it goes to the
 * pool fixed at five threads.
 */
package com.bytedance.sdk.empay.proguard.u;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class d implements Runnable {
    final static ExecutorService b_4 = Executors.newCachedThreadPool(new c("CJThreadIncubator-cached", true));
    final static ExecutorService c_3 = Executors.newFixedThreadPool(5,new c
            ("CJThreadIncubator-fixed",true));
    protected final static AtomicInteger d_3 = new AtomicInteger();

    private Runnable task;
    private final boolean useFixedPool;

    public d() {
        this(false);
    }

    public d(boolean isUseFixedPool) {
        useFixedPool = isUseFixedPool;
    }

    @Override
    public void run() {
        // Reads task once into a local so the null check and the call see the same reference. A
        // null task makes run do nothing.
        Runnable runnable = task;
        if(null != runnable)
            runnable.run();
    }

    // Submits this task to the fixed pool or to the cached pool
    public void a() {
        if(useFixedPool)
            c_3.submit(this);
        else
            b_4.submit(this);
    }
}
