// Stand-in for the Aliyun OSS SDK's ClientConfiguration: the local stand-in store signs nothing.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.signer.SignVersion;

public class ClientConfiguration {
    public void setSignVersion(SignVersion signVersion) {
    }
}
