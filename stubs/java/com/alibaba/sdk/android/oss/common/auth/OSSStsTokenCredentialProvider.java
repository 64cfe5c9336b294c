// Stand-in for the Aliyun OSS SDK's STS-token credentials: the local stand-in store checks none.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
    }
}
