/*
 * Each test gets its activity through get, and lifecycle steps beyond setup, such as a pause and
 * resume, go through controller. before must run first because both accessors return the
 * controller it builds.
 */
package org.cocos2dx.javascript;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.util.SPUtils;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the game activity on a fresh install before each test and closes it after. */
public class GameRule extends ExternalResource {
    private ActivityController<AppActivity> controller;

    @Override
    protected void before() {
        // Preferences and recorded scripts are cleared before the activity is built, so anything
        // the setup stores or sends belongs to this test alone.
        SPUtils.clear(DraraVexSDK.getInstance().getContext());
        Cocos2dxJavascriptJavaBridge.clearScripts();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Override
    protected void after() {
        // Finishes the lifecycle in Android order, pause then stop then destroy, on whatever state
        // the test left the activity in.
        controller.pause().stop().destroy();
    }

    public ActivityController<AppActivity> controller() {
        return controller;
    }

    public AppActivity get() {
        return controller.get();
    }
}
