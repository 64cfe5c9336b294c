package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.util.SPUtils;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class GameBridgeTest {
    private ActivityController<AppActivity> game;

    @Before
    public void startGame() {
        SPUtils.clear(DraraVexSDK.getInstance().getContext());
        Cocos2dxJavascriptJavaBridge.clearScripts();
        game = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void closeGame() {
        game.pause().stop().destroy();
    }

    @Test
    public void readOnlyDataReachesTheGame() {
        SPUtils.put("EcpmTotal", 4200);
        CommonBridge.getEcpmTotal("");
        CommonBridge.getNormalEcpmTotal("");
        CommonBridge.getAttrData("");
        CommonBridge.getBaseInfoData("");

        assertEquals("4200", awaitCallback("getEcpmTotalCallback"));
        assertEquals("0", callback("getNormalEcpmTotalCallback"));
        assertTrue(awaitCallback("getAttrDataCallback").contains("\"app_version\":\"3.1.0\""));
        assertTrue(awaitCallback("getBaseInfoDataCallback").startsWith("{"));
    }

    @Test
    public void backKeyIsHandedToTheGame() {
        game.get().onBackPressed();
        assertEquals("", awaitCallback("onAndroidBackPressed"));
        assertNull(callback("loadRewardCallback"));
    }
}
