// Stand-in for TopOn's Sigmob init manager: takes the network's privacy controller; with no network behind it, nothing reads it.
package com.anythink.network.sigmob;

import com.sigmob.windad.WindCustomController;

public class SigmobATInitManager {
    private static final SigmobATInitManager INSTANCE = new SigmobATInitManager();

    public static SigmobATInitManager getInstance() {
        return INSTANCE;
    }

    public void setWindCustomController(WindCustomController controller) {
    }
}
