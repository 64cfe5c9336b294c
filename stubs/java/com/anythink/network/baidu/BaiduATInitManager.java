// Stand-in for TopOn's Baidu init manager: takes the network's privacy controller; with no network behind it, nothing reads it.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
    }
}
