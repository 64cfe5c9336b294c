// Stand-in for the TopOn SDK's ATSplashAdExtraInfo: extra dismiss details (none in the stand-in).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
