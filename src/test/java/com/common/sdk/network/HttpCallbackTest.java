/*
 * Drives HttpProxy against a MockWebServer and checks which HttpCallback method each response
 * envelope selects, using a Recorder that writes every callback as a string. setUp starts the
 * server, points the woaidaoguozhi.logUrl property at its /log/app path and registers this test on
 * the default EventBus, so logs posted during a call land in postedLog; tearDown undoes all three
 * in reverse. Each request enqueues its body first, then makes the call, then polls in await,
 * which idles the main looper and sleeps until a result appears or ten seconds pass.
 */
package com.common.sdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.common.sdk.bean.IpBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.util.GetParamUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own server,
     * response queue and request record.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Last LogBean delivered through EventBus to onLog; stays null when nothing was posted.
     */
    private LogBean postedLog;

    /** Writes the callback it got as text; typed, since its direct superclass names IpBean. */
    static class Recorder extends HttpCallback<IpBean> {
        /**
         * Null until a callback runs; await polls it, so a callback that never fires shows up as a
         * null result after the deadline.
         */
        String result;

        @Override
        public void onSuccess(IpBean data, int total) {
            result = "success " + data.getIp() + " " + total;
        }

        @Override
        public void onSuccessMessage(String msg) {
            result = "message " + msg;
        }

        @Override
        public void onFail(String code, String msg) {
            result = "fail " + code + " " + msg;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // Cleared again in tearDown so the URL does not leak into other test classes that run in
        // the same JVM.
        System.setProperty("woaidaoguozhi.logUrl", server.url("/log/app").toString());
        // Lets onLog receive any LogBean posted on the default bus; the unregister in tearDown
        // keeps a finished test's instance from still being subscribed during later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        System.clearProperty("woaidaoguozhi.logUrl");
        server.shutdown();
    }

    @Subscribe
    public void onLog(LogBean logBean) {
        postedLog = logBean;
    }

    private String get(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        Recorder recorder = new Recorder();
        HttpProxy.obtain().get(server.url("/user/geo/ipInfo").toString(), GetParamUtil.NoParam(), recorder);
        return await(recorder);
    }

    private static String await(Recorder recorder) throws InterruptedException {
        // Ten-second deadline: each pass idles the main looper so posted callbacks can run, then
        // sleeps 10 ms so the network side can progress.
        long deadline = System.currentTimeMillis() + 10000;
        while (recorder.result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return recorder.result;
    }

    @Test
    public void envelopeCodePicksTheCallback() throws Exception {
        assertEquals("success 1.2.3.4 3", get("{\"code\":\"200\",\"msg\":\"ok\",\"total\":3,\"data\":{\"ip\":\"1.2.3.4\"}}"));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The GET carries sign in its query string.
        assertNotNull(request.getRequestUrl().queryParameter("sign"));

        // Code 200 without data goes to onSuccessMessage with msg, while code 0 passes the whole
        // raw body as the message.
        assertEquals("message done", get("{\"code\":\"200\",\"msg\":\"done\"}"));
        String zero = "{\"code\":\"0\",\"msg\":\"raw\"}";
        assertEquals("message " + zero, get(zero));

        // Any other code, here 500, goes to onFail with the envelope's code and msg.
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"busy\"}"));
        Recorder recorder = new Recorder();
        HttpProxy.obtain().formPost(server.url("/iap/app/iaa/userAsset/realVerify").toString(), GetParamUtil.NoParam(), recorder);
        assertEquals("fail 500 busy", await(recorder));
        // takeRequest returns requests in arrival order, and the two GETs from the message checks
        // were never taken, so they are drained before the POST is read.
        server.takeRequest();
        server.takeRequest();
        request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // For formPost the sign travels in the form body rather than the query.
        assertTrue(request.getBody().readUtf8().contains("sign="));
    }

    @Test
    public void rawListCallbackGetsTheDataList() {
        String[] result = new String[1];
        ListHttpCallback raw = new ListHttpCallback() {
            @Override
            public void onSuccess(List data) {
                result[0] = "success " + data;
            }

            @Override
            public void onFail(String code, String msg) {
                result[0] = "fail " + code + " " + msg;
            }
        };
        // The String overload parses the envelope itself and hands the data array to
        // onSuccess(List); this envelope uses message rather than msg.
        raw.onSuccess("{\"code\":\"200\",\"message\":\"ok\",\"data\":[\"a\",\"b\"]}");
        assertEquals("success [a, b]", result[0]);
    }

    @Test
    public void brokenJsonFailsAndPostsAnErrorLog() throws Exception {
        // An unparseable body reaches onFail with a null code and a fixed message, and also posts
        // a LogBean whose referer marks a JSON error and whose exception holds the raw body.
        assertEquals("fail null 网络繁忙，请稍后重试", get("{not json"));
        assertEquals("json异常", postedLog.getReferer());
        assertEquals("{not json", postedLog.getException());
    }

    @Test
    public void failedConnectionReachesOnFailWithThePath() throws Exception {
        String url = server.url("/user/geo/ipInfo").toString();
        // Shutting the server down before the call makes the connection fail, so onFail gets a
        // null code and a message that starts with the URL and a newline.
        server.shutdown();
        Recorder recorder = new Recorder();
        HttpProxy.obtain().get(url, GetParamUtil.NoParam(), recorder);
        assertTrue(await(recorder).startsWith("fail null " + url + "\n"));
    }
}
