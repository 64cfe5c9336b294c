// Stand-in for the Kuaishou SDK's KsCustomController: the privacy switches the app gives Kuaishou.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public abstract boolean canReadInstalledPackages();
}
