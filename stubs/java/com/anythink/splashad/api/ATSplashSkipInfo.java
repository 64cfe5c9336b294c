// Stand-in for the TopOn SDK's ATSplashSkipInfo: a custom skip view for splash shows (the code passes null).
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
