// Stand-in for TopOn's Kuaishou init manager: takes the network's privacy controller; with no network behind it, nothing reads it.
package com.anythink.network.ks;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
    }
}
