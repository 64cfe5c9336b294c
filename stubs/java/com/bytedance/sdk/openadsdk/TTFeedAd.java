// Stand-in for the CSJ SDK's TTFeedAd: a loaded feed ad (held only, never rendered by the code).
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
}
