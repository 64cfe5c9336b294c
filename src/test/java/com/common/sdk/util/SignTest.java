/*
 * Recomputes the request signature independently and checks GetParamUtil's parameter builders
 * against it, then exercises the limit-status helpers and the log JSON on simple values stored
 * through SPUtils. Values a builder reads are stored before the builder is called.
 */
package com.common.sdk.util;

import static org.junit.Assert.assertEquals;

import com.common.sdk.bean.LogBean;
import com.draraVex.util.BaseUrl;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignTest {
    /** Sorted non-empty k=v pairs joined by '&', the key appended, MD5 as lowercase hex. */
    private static String expectedSign(Map<String, String> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // The sign entry and empty values are left out of the signed text, so {a=1, b=} signs
            // "a=1" followed by the key.
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty()) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest((text + BaseUrl.KEY).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Two lowercase hex digits per byte, high nibble first, with leading zeros kept: byte
            // 0x0a gives "0a".
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    @Test
    public void buildersCarryTheSignOfTheirParameters() throws Exception {
        Map<String, String> noParam = GetParamUtil.NoParam();
        // NoParam holds exactly two entries, one of them the sign.
        assertEquals(2, noParam.size());
        assertEquals(expectedSign(noParam), noParam.get("sign"));

        SPUtils.put("WechatNickName", "小明");
        SPUtils.put("WechatHeadImg", "https://img.example/a.png");
        // An empty openId checks that the builder keeps the key with an empty value while the
        // signature skips it.
        SPUtils.put("WechatOpenId", "");
        Map<String, String> userInfo = GetParamUtil.getUserInfo();
        assertEquals("", userInfo.get("wxOpenId"));
        assertEquals(expectedSign(userInfo), userInfo.get("sign"));
    }

    @Test
    public void limitsAndLogJsonHoldOnPlainInput() {
        // no feature config stored yet: no limit
        assertEquals(-1, GetParamUtil.getLimitStatus());

        // the first two rewards average 100, not (100 + 100) / 4
        SPUtils.put("VideoRewardBean", "{\"rewardList\":[100,100,0,0]}");
        // With that average of 100, passing 80 gives -1 and passing 101 gives 4, so the result
        // turns on comparing the second argument with that average.
        assertEquals(-1, GetParamUtil.getSuperRedLimitStatus(2, 80));
        assertEquals(4, GetParamUtil.getSuperRedLimitStatus(2, 101));

        LogBean bean = new LogBean("event");
        bean.setExpand(new HashMap<String, Object>());
        // uploadLog yields valid JSON carrying the event name under xwhat even with an empty
        // expand map.
        assertEquals("event", JsonParser.parseString(GetParamUtil.uploadLog(bean)).getAsJsonObject().get("xwhat").getAsString());
    }
}
