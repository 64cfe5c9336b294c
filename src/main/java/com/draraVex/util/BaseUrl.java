package com.draraVex.util;

/**
 * The game server's address and the key that signs its requests. The address is a setting, read
 * once at start from the system property woaidaoguozhi.domainUrl, so that a run can point the app
 * at another server (the stand-in server in stubs/, for example).
 */
public class BaseUrl {
    public static final String DOMAIN_URL = System.getProperty("woaidaoguozhi.domainUrl", "https://api.woaidaoguozhi.example");
    public static final String KEY = "YOUR_SIGN_KEY";
}
