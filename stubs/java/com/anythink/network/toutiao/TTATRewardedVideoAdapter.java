// Stand-in for TopOn's CSJ rewarded-video adapter: only a cast target in AdManager.setAdvertiserInfo; it holds none
// of the real adapter's private ad objects.
package com.anythink.network.toutiao;

public class TTATRewardedVideoAdapter {
}
