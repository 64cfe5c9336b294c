// Stand-in for the Sigmob SDK's WindCustomController: the privacy switches the app gives Sigmob.
package com.sigmob.windad;

public abstract class WindCustomController {
    public abstract boolean isCanUseAppList();
}
