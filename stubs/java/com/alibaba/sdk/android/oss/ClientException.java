// Stand-in for the Aliyun OSS SDK's ClientException: a local failure (here: a file that can't be read or stored).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause);
    }
}
