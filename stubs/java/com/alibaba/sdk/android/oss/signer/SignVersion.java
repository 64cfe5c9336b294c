// Stand-in for the Aliyun OSS SDK's SignVersion.
package com.alibaba.sdk.android.oss.signer;

public enum SignVersion { V4 }
