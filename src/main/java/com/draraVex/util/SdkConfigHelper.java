package com.draraVex.util;

import android.content.Context;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.config.SdkConfig;
import com.common.sdk.config.SdkConfigManager;

/**
 * SDK 配置初始化助手类
 * 将现有的 BaseUrl 配置转换为 SdkConfig 对象
 *
 */
public class SdkConfigHelper {

    /**
     * 从 BaseUrl 创建 SdkConfig 对象
     *
     * @return SdkConfig 实例
     */
    public static SdkConfig createFromBaseUrl(Context context) {

        return new SdkConfig.Builder()
                // Bugly 配置
                .setBuglyAppId("")// Bugly

                // 微信配置

                .setWechatAppId("YOUR_WECHAT_APP_ID")// 微信appid
                .setWechatSecret("YOUR_WECHAT_SECRET")// 微信secret

                // Taku 配置

                .setTakuAppId("YOUR_TAKU_APP_ID")// Taku AppId
                .setTakuAppKey("YOUR_TAKU_APP_KEY")// Taku AppKey


                // 友盟推送配置
                .setUmengAppId("YOUR_UMENG_APP_ID")// 友盟AppId
                .setUmengMessageSecret("YOUR_UMENG_MESSAGE_SECRET")// 友盟MessageSecret

                // 小米推送配置

                .setXiaomiAppId("YOUR_XIAOMI_APP_ID")

                .setXiaomiAppKey("YOUR_XIAOMI_APP_KEY")


                // csj 配置
                .setCsjAppId("YOUR_CSJ_APP_ID")

                // 应用配置
                .setPkgName("com.wadgz.woaidaoguozhi")// 包名
                .setDomainUrl(com.draraVex.util.BaseUrl.DOMAIN_URL)// 服务器域名
                .setSignKey(com.draraVex.util.BaseUrl.KEY)// 签名密钥
                .setVersionInfo(310,"3.1.0") // 版本信息
                .setDebugMode(false) // Debug模式
                .setAppName("我爱倒果汁") // 应用名称

                // 构建最终配置
                .build();
    }

    /**
     * 初始化 SdkConfigManager （使用 BaseUrl 的现有配置）
     *
     * @param context 上下文
     */
    public static void initSdkConfigManager(Context context) {
        // 创建 SdkConfig
        SdkConfig config = createFromBaseUrl(context);

        // 初始化 SdkConfigManager
        SdkConfigManager.getInstance().init(config);

        // 初始化 DraraVexSDK
        DraraVexSDK.getInstance().init(context, config);
    }
}
