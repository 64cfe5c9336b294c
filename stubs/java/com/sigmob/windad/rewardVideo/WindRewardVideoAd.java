// Stand-in for the Sigmob SDK's WindRewardVideoAd: only an instanceof target in AdManager.setAdvertiserInfo.
package com.sigmob.windad.rewardVideo;

public class WindRewardVideoAd {
}
