// Stand-in for TopOn's Kuaishou custom controller: supplies the Kuaishou privacy controller.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public abstract KsCustomController getKsCustomeController();
}
