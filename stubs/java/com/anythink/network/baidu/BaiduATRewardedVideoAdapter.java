// Stand-in for TopOn's Baidu rewarded-video adapter: only a cast target in AdManager.setAdvertiserInfo; it holds none
// of the real adapter's private ad objects.
package com.anythink.network.baidu;

public class BaiduATRewardedVideoAdapter {
}
