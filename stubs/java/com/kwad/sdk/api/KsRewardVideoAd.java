// Stand-in for the Kuaishou SDK's KsRewardVideoAd: a type the code only declares a field of.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
}
