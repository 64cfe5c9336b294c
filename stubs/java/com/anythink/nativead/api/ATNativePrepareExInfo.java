// Stand-in for the TopOn SDK's ATNativePrepareExInfo: the clickable views of a self-rendered native ad (none here).
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
}
