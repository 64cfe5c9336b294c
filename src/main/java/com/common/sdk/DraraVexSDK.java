/*
 * Singleton entry point that is set up in two stages. init stores the application context, the
 * config and an ApiConfig derived from it, then hands the config to SdkConfigManager.
 * onPrivacyAgreed must come after init and starts the Umeng analytics SDK. Each stage has its own
 * flag, so a repeat call after a stage finishes only logs a warning.
 */
package com.common.sdk;

import android.content.Context;
import android.util.Log;

import com.common.sdk.config.ApiConfig;
import com.common.sdk.config.SdkConfig;
import com.common.sdk.config.SdkConfigManager;
import com.umeng.commonsdk.UMConfigure;

public class DraraVexSDK {

    private static final String TAG = "DraraVexSDK";
    
    private static DraraVexSDK instance;
    
    private Context context;
    private SdkConfig sdkConfig;
    private ApiConfig apiConfig;
    private boolean isInitialized = false;
    private boolean isPrivacyAgreed = false;
    private AppCallbacks appCallbacks;


    private DraraVexSDK() {
    }


    /**
     * Creates the instance lazily on the first call. The second null check inside the lock stops
     * two threads that both passed the first check from each creating an instance.
     */
    public static DraraVexSDK getInstance() {
        if (instance == null) {
            synchronized (DraraVexSDK.class) {
                if (instance == null) {
                    instance = new DraraVexSDK();
                }
            }
        }
        return instance;
    }


    public void init(Context context, SdkConfig sdkConfig) {
        if (isInitialized) {
            Log.w(TAG, "SDK already initialized");
            return;
        }
        
        // Keeps the application context rather than the one passed in, so an Activity handed to
        // init is not held for the life of the singleton. A null context throws here.
        this.context = context.getApplicationContext();
        this.sdkConfig = sdkConfig;
        this.apiConfig = ApiConfig.from(sdkConfig);
        
        Log.i(TAG, "Initializing DraraVex SDK with config: " + sdkConfig.toString());
        
        SdkConfigManager.getInstance().init(sdkConfig);
        
        initUtils();
        
        // Set only after every step, so if an earlier step throws, the SDK stays uninitialized and
        // init can be called again.
        isInitialized = true;
        Log.i(TAG, "DraraVex SDK initialized successfully");
    }
    
    
    public void onPrivacyAgreed() {
        // Umeng setup reads sdkConfig, which is null until init has run.
        if (!isInitialized) {
            Log.e(TAG, "SDK not initialized! Call init() first.");
            return;
        }
        
        if (isPrivacyAgreed) {
            Log.w(TAG, "Privacy already agreed");
            return;
        }
        
        Log.i(TAG, "User agreed privacy policy, initializing privacy-required SDKs...");
        
        initUmeng();
        
        // Set even when Umeng setup failed, because initUmeng catches its own exceptions. A later
        // call will therefore not retry the setup.
        isPrivacyAgreed = true;
        Log.i(TAG, "Privacy-required SDKs initialized successfully");
    }
    
    
    private void initUtils() {
        // Placeholder for utils initialization
    }
    
    
    /**
     * Passes the Umeng app key and message secret from the config, with the channel "Umeng" and
     * the phone device type. Log output follows the config's debug flag, and any exception is
     * logged without being rethrown.
     */
    private void initUmeng() {
        try {
            String appkey = sdkConfig.getUmengAppId();
            String secret = sdkConfig.getUmengMessageSecret();
            sdkConfig.getPkgName();
            
            // init Umeng SDK
            UMConfigure.init(context, appkey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, secret);
            
            // set debug mode
            UMConfigure.setLogEnabled(sdkConfig.isDebugMode());
            
            Log.i(TAG, "Umeng initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize Umeng: " + e.getMessage());
        }
    }

    
    public Context getContext() {
        return context;
    }
    
    
    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }
    
    
    public ApiConfig getApiConfig() {
        return apiConfig;
    }
    
    
    public boolean isInitialized() {
        return isInitialized;
    }
    
    
    public boolean isPrivacyAgreed() {
        return isPrivacyAgreed;
    }
    
    
    public boolean isDebugMode() {
        // Returns false before init, since sdkConfig is still null then.
        return sdkConfig != null && sdkConfig.isDebugMode();
    }

    
    /**
     * Nothing checks isInitialized, so this can be called before or after init.
     */
    public void setAppCallbacks(AppCallbacks callbacks) {
        this.appCallbacks = callbacks;
        Log.i(TAG, "AppCallbacks set successfully");
    }

    
    public AppCallbacks getAppCallbacks() {
        return appCallbacks;
    }
}
