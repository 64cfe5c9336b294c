package com.common.sdk.bean.eventbus;

/**
 * Asks the game host to show an interstitial for the given scene.
 */
public class PlayFullScreenVideoEvent {
    private final String adScene;

    public PlayFullScreenVideoEvent(String adScene) {
        this.adScene = adScene;
    }

    public String getAdScene() {
        return adScene;
    }
}
