/*
 * Checks how the feature config handed over through CommonBridge.getDataSuccess is applied. The
 * encrypted data is fetched from the running local server, so the test uses the same payload the
 * app would receive. The test then reads what SPUtils stored, the window's FLAG_SECURE bit, the
 * daily reward-ad limit and the amount in the super red dialog.
 */
package org.cocos2dx.javascript;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.cocos2dx.javascript.GameTestSupport.serverData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static standin.AppTestRunner.server;

import android.widget.TextView;

import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.SPUtils;
import com.wadgz.woaidaoguozhi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class FeatureConfigTest {
    @Rule
    public final GameRule game = new GameRule();

    /**
     * Masks the window flags down to FLAG_SECURE, giving FLAG_SECURE when it is set and 0
     * otherwise.
     */
    private int secureFlag() {
        return game.get().getWindow().getAttributes().flags & FLAG_SECURE;
    }

    @Test
    public void servedConfigIsStoredAndSetsTheAdLimitAndTheGamesLaunchSwitches() throws IOException {
        CommonBridge.getDataSuccess(serverData("/feature/config").getAsString());
        ShadowLooper.idleMainLooper();

        assertEquals(server().featureJson(), SPUtils.get("FeatureBean", ""));
        assertEquals(FLAG_SECURE, secureFlag());
        // Under the served config, a reward count of 300 for today makes loadReward refuse with
        // the daily-limit toast.
        SPUtils.put(DateUtil.getTodayString() + "todayRewardTimes", 300);
        AdBridge.loadReward("", "");
        assertEquals("今日视频已看完，明天再来吧", ShadowToast.getTextOfLatestToast());
        CommonBridge.showSuperRedDialog("5", "3", "1");
        ShadowLooper.idleMainLooper();
        // With the arguments 5, 3 and 1, this config makes the dialog show ￥0.3元.
        assertEquals("￥0.3元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void configThatDoesNotDecryptIsNotApplied() {
        // Data that fails to decrypt leaves the stored FeatureBean parsing to null and the secure
        // flag clear.
        CommonBridge.getDataSuccess("bm90IGVuY3J5cHRlZA==");
        ShadowLooper.idleMainLooper();

        assertNull(JsonUtil.createGson().fromJson(SPUtils.get("FeatureBean", ""), FeatureListBean.class));
        assertEquals(0, secureFlag());
    }
}
