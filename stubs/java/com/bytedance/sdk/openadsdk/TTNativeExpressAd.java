// Stand-in for the CSJ SDK's TTNativeExpressAd: a loaded banner express ad (held only, never rendered by the code).
package com.bytedance.sdk.openadsdk;

public class TTNativeExpressAd {
}
