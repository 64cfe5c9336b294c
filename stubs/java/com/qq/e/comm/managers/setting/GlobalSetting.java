// Stand-in for the GDT (Tencent) SDK's GlobalSetting: privacy settings for GDT; with no network behind it, nothing reads them.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
