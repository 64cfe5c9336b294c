package org.cocos2dx.javascript;

import static org.junit.Assert.fail;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Waits for the app's asynchronous work and reads what it sent to the game's JavaScript. */
public final class GameTestSupport {
    private GameTestSupport() {
    }

    /** Runs the main looper until the condition holds; HTTP answers arrive from other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The argument the game's window[name] callback got last, as JS text, or null. */
    public static String callback(String name) {
        String argument = null;
        Pattern call = Pattern.compile("window\\['" + Pattern.quote(name) + "'\\]\\((.*)\\); \\}$", Pattern.DOTALL);
        for (String script : Cocos2dxJavascriptJavaBridge.scripts()) {
            Matcher matcher = call.matcher(script);
            if (matcher.find()) {
                argument = matcher.group(1);
            }
        }
        return argument;
    }

    /** Waits for the game's window[name] callback and returns its argument. */
    public static String awaitCallback(String name) {
        waitUntil(() -> callback(name) != null);
        return callback(name);
    }
}
