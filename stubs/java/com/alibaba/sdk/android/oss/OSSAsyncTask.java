// Stand-in for the Aliyun OSS SDK's async task handle: waits for the stand-in OSSClient's put.
package com.alibaba.sdk.android.oss;

public class OSSAsyncTask {
    private final Thread thread;

    OSSAsyncTask(Thread thread) {
        this.thread = thread;
    }

    public void waitUntilFinished() {
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
