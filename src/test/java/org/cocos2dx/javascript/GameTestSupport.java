package org.cocos2dx.javascript;

import static org.junit.Assert.fail;
import static standin.AppTestRunner.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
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

    /** Waits for a log the server received after its first `from` logs that matches, and returns it. */
    public static Map<String, String> awaitLog(int from, Predicate<Map<String, String>> match) {
        Map<String, String>[] found = new Map[1];
        waitUntil(() -> (found[0] = server().received("/log/app").stream().skip(from).filter(match).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** The data of the server's envelope for a GET of path, e.g. the encrypted "/feature/config". */
    public static JsonElement serverData(String path) throws IOException {
        try (InputStream in = new URL(server().url() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }
}
