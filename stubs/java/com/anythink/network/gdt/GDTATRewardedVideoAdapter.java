// Stand-in for TopOn's GDT rewarded-video adapter: only a cast target in AdManager.setAdvertiserInfo; it holds none
// of the real adapter's private ad objects.
package com.anythink.network.gdt;

public class GDTATRewardedVideoAdapter {
}
