package com.common.sdk.config;

/**
 * The server address and sign key the SDK's requests use, taken from the SdkConfig.
 */
public class ApiConfig {
    public final String domainUrl;
    public final String signKey;

    private ApiConfig(String domainUrl, String signKey) {
        this.domainUrl = domainUrl;
        this.signKey = signKey;
    }

    public static ApiConfig from(SdkConfig config) {
        return new ApiConfig(config.getDomainUrl(), config.getSignKey());
    }
}
