/*
 * Read-only holder for the five parts of a temporary upload credential. It has no setters and no
 * constructor arguments, so its fields are filled only by reflection, such as JSON mapping, and
 * stay null otherwise.
 */
package com.common.sdk.bean;

/**
 * Temporary OSS upload credentials (GET /iap/app/oss/sts/upload/auth).
 */
public class AuthBean {
    private String region;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;

    public String getRegion() {
        return region;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }
}
