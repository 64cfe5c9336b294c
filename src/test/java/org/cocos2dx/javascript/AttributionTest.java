/*
 * Checks how initAttrData reports install attribution to the game through InitAttrCallback and
 * what reaches the log endpoint, for a device with its usual ANDROID_ID and for one whose
 * ANDROID_ID is emptied. setUp records the current /log/app count, and each awaitLog call starts
 * from it so only logs sent during that test are matched.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.awaitLog;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.cocos2dx.javascript.GameTestSupport.serverData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.AppTestRunner.server;

import android.provider.Settings;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.bean.LogBean;
import com.common.sdk.util.GetParamUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draraVex.MvpApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class AttributionTest {
    @Rule
    public final GameRule game = new GameRule();
    /**
     * Number of /log/app requests the server had received before the test, passed to awaitLog as
     * its starting point.
     */
    private int logs;

    @Before
    public void setUp() {
        logs = server().received("/log/app").size();
    }

    private static JsonObject deviceInfo() {
        // Reads the InitAttrCallback payload as JSON, so it is only meaningful after awaitCallback
        // has returned.
        return JsonParser.parseString(callback("InitAttrCallback")).getAsJsonObject();
    }

    @Test
    public void attributedInstallGivesTheGameTheTrackUrlsUtmValues() throws IOException {
        CommonBridge.initAttrData("");

        awaitCallback("InitAttrCallback");
        // The ip given to the game matches the ip in the server's ipInfo data.
        assertEquals(serverData("/user/geo/ipInfo").getAsJsonObject().get("ip"), deviceInfo().get("ip"));
        assertEquals("feed", deviceInfo().get("utm_medium").getAsString());
        assertEquals("com.wadgz.woaidaoguozhi", deviceInfo().get("utm_campaign").getAsString());
        // The callback log carries the attribution source in its result field.
        awaitLog(logs, log -> "callback".equals(log.get("xwhat")) && "巨量引擎".equals(log.get("result")));
    }

    @Test
    public void unattributedInstallUsesTheMonitorLogAndThenSendsTheLogsHeldMeanwhile() {
        // An empty ANDROID_ID makes the device unattributed, and the test expects the monitor
        // values below in that case.
        Settings.Secure.putString(DraraVexSDK.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        MvpApplication.getInstance().updateLogString(GetParamUtil.uploadLog(new LogBean("held_event")));
        ShadowLooper.idleMainLooper();
        // A log added before attribution is held: after idling, none of the requests sent since
        // the test began carries held_event.
        assertTrue(server().received("/log/app").stream().skip(logs).noneMatch(log -> "held_event".equals(log.get("xwhat"))));

        CommonBridge.initAttrData("");

        awaitCallback("InitAttrCallback");
        assertEquals("monitor", deviceInfo().get("utm_medium").getAsString());
        assertEquals("standin", deviceInfo().get("utm_campaign").getAsString());
        // Once attribution has finished, the held log is sent.
        awaitLog(logs, log -> "held_event".equals(log.get("xwhat")));
    }

    @Test
    public void loggedEventReachesTheLogEndpoint() {
        EventBus.getDefault().post(new LogBean("standin_event"));

        // The posted event is sent with the same device_id that GetParamUtil reports.
        assertEquals(GetParamUtil.getDeviceId(), awaitLog(logs, log -> "standin_event".equals(log.get("xwhat"))).get("device_id"));
    }
}
