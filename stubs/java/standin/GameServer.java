// Stand-in for the game's server, its log/monitor/attribution hosts and WeChat's OAuth host (a game
// server is not rebuilt): a plain local HTTP server on the JDK's com.sun.net.httpserver that answers
// each endpoint the app calls from what the request carries, and records every request for tests.
// Run main() and start the app with the -D settings it prints.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class GameServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "game-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    /** wechatAccount / aliAccount bound so far. */
    private final Map<String, String> accounts = new HashMap<>();
    /** "path caller" pairs that have asked for an OAuth config once. */
    private final Set<String> authAsked = new HashSet<>();

    private GameServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on this machine's loopback; port 0 takes any free port. */
    public static GameServer start(int port) {
        try {
            GameServer game = new GameServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0));
            game.server.createContext("/", game::handle);
            game.server.setExecutor(game.pool);
            game.server.start();
            return game;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    /** The query, form or top-level JSON fields of each request to path, oldest first. */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    /** The form fields of each feedback posted, oldest first. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The feature config as served before encryption: stubs/data/feature_config.json (setting
     * woaidaoguozhi.featureFile) with each object "value" turned into JSON text and {server} into url(). */
    public String featureJson() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("woaidaoguozhi.featureFile", "stubs/data/feature_config.json"))), StandardCharsets.UTF_8);
            JsonObject features = JsonParser.parseString(text.replace("{server}", url())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> feature : features.entrySet()) {
                JsonObject config = feature.getValue().getAsJsonObject();
                if (config.has("value") && !config.get("value").isJsonPrimitive()) {
                    config.addProperty("value", config.get("value").toString());
                }
            }
            return features.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> in = fields(ex);
            synchronized (this) {
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(in);
            }
            if (path.startsWith("/download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
                return;
            }
            switch (path) {
                case "/user/geo/ipInfo":
                    ok(ex, map("ip", ex.getRemoteAddress().getAddress().getHostAddress(), "city", "杭州市", "province", "浙江省", "country", "中国", "carrierName", "中国电信"));
                    break;
                case "/iap/app/iaa/user/gameUserInfo":
                    Map<String, Object> user = map("wxOpenId", in.get("wxOpenId"), "wxNikeName", in.get("wxNikeName"), "wxAvatarImg", in.get("wxAvatarImg"), "valueFlag", 0);
                    synchronized (this) {
                        user.putAll(accounts);
                    }
                    ok(ex, user);
                    break;
                case "/iap/app/hfbf/getOauthConfig":
                    ok(ex, map("is_auth", firstAsk(path, in) ? 0 : 1, "gh_id", "gh_standin_hfbf", "path", "pages/auth/auth", "query", "timestamp=" + in.get("timestamp")));
                    break;
                case "/iap/app/wfsj/getOauthConfig":
                    ok(ex, map("is_grant", firstAsk(path, in) ? "0" : "1", "gh_appid", "gh_standin_wfsj", "path", "pages/grant/grant", "query", "?channelType=" + in.get("channelType")));
                    break;
                case "/iap/app/iaa/welfare/bindApply":
                    bind(ex, "wechatAccount", in.get("payAccount"), "payAccount");
                    break;
                case "/iap/app/hfbf/getAliOauthConfig":
                    String authCode = in.get("authCode");
                    bind(ex, "aliAccount", authCode == null || authCode.isEmpty() ? null : "2088" + md5(authCode).replaceAll("[^0-9]", "0").substring(0, 12), "authCode");
                    break;
                case "/iap/app/iaa/userAsset/realVerify":
                    ok(ex, "success");
                    break;
                case "/iap/app/oss/sts/upload/auth":
                    ok(ex, map("region", "oss-cn-hangzhou", "accessKeyId", "STS." + random(), "accessKeySecret", random(), "securityToken", random(), "bucketName", "woaidaoguozhi-feedback"));
                    break;
                case "/iap/app/iaa/feedback/opinionFeedback":
                    synchronized (this) {
                        feedback.add(in);
                    }
                    ok(ex, "success");
                    break;
                case "/log/app":
                    ok(ex, null);
                    break;
                case "/monitor/app/log/getMonitorLog":
                    String click = md5(in.get("oaid") + in.get("ip")).substring(0, 16);
                    ok(ex, map("ip", in.get("ip"), "app", in.get("app"), "accountId", "1700000000000001", "csite", "40001",
                            "utmSource", "toutiao", "utmMedium", "monitor", "utmCampaign", "standin", "channelMediaId", "40001",
                            "channelCampaignId", "1800000000000001", "channelAdgroupId", "1900000000000001", "channelAdId", "7000000000000001",
                            "channelClickId", url() + "/click?callback=" + click, "monitorTimestamp", String.valueOf(System.currentTimeMillis())));
                    break;
                case "/sdk/app/attribution":
                    json(ex, attribution(in));
                    break;
                case "/sns/oauth2/access_token":
                    json(ex, wechatToken(in.get("code")));
                    break;
                case "/sns/userinfo":
                    json(ex, wechatUser(in.get("access_token"), in.get("openid")));
                    break;
                case "/feature/config":
                    ok(ex, encrypt(featureJson()));
                    break;
                default:
                    send(ex, 404, "text/plain", ("no stand-in for " + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private synchronized boolean firstAsk(String path, Map<String, String> in) {
        return authAsked.add(path + " " + in.getOrDefault("deviceId", "default"));
    }

    private void bind(HttpExchange ex, String account, String value, String field) throws IOException {
        if (value == null || value.isEmpty()) {
            json(ex, map("code", "400", "msg", "缺少" + field));
            return;
        }
        synchronized (this) {
            accounts.put(account, value);
        }
        ok(ex, "success");
    }

    /** Raw Ocean Engine answer: code 0 with the click's callback and a track URL carrying utm_* values. */
    private Map<String, Object> attribution(Map<String, String> in) {
        String androidId = in.get("android_id");
        if (androidId == null || androidId.isEmpty()) {
            return map("code", 204, "message", "no match");
        }
        String callback = md5(androidId);
        return map("code", 0, "message", "success", "callback_param", callback, "callback_url", url() + "/conversion?callback=" + callback,
                "action_track_url", url() + "/track?utm_source=toutiao&utm_medium=feed&utm_campaign=" + in.get("package_name") + "&union_site=800000000",
                "csite", "40001", "advertiser_id", "1700000000000001", "cid", "7000000000000001",
                "promotion_id", "1800000000000001", "project_id", "1900000000000001");
    }

    /** WeChat's token answer: every value follows from the code, so /sns/userinfo can check the pair. */
    private static Map<String, Object> wechatToken(String code) {
        if (code == null || code.isEmpty()) {
            return map("errcode", 40029, "errmsg", "invalid code");
        }
        // WeChat checks appid and secret and accepts each code only once; this stub takes any
        // non-empty code any number of times and derives token, openid and unionid from its MD5,
        // so one code always gives the same user.
        String h = md5(code);
        return map("access_token", "AT" + h, "expires_in", 7200, "refresh_token", "RT" + h, "openid", "o" + h.substring(0, 27),
                "scope", "snsapi_userinfo", "unionid", "u" + h.substring(0, 27));
    }

    private static Map<String, Object> wechatUser(String token, String openId) {
        // WeChat checks the token against its own records; this stub accepts only "AT" plus a hash
        // whose first 27 characters, after "o", equal the openid given, so a pair from wechatToken
        // passes and any other gives errcode 40003.
        String h = token == null || !token.startsWith("AT") ? "" : token.substring(2);
        if (h.length() < 27 || !("o" + h.substring(0, 27)).equals(openId)) {
            return map("errcode", 40003, "errmsg", "invalid openid");
        }
        return map("openid", openId, "nickname", "玩家" + h.substring(0, 6), "sex", 0, "province", "浙江", "city", "杭州",
                "country", "中国", "headimgurl", "", "unionid", "u" + h.substring(0, 27));
    }

    /** Base64 of AES/ECB/PKCS5Padding over the UTF-8 text, key: setting woaidaoguozhi.featureKey. */
    private static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = System.getProperty("woaidaoguozhi.featureKey", "0123456789abcdef").getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The new release: a minimal APK of this app's package, setting woaidaoguozhi.apkFile. */
    private static byte[] apk() throws IOException {
        return Files.readAllBytes(Paths.get(System.getProperty("woaidaoguozhi.apkFile", "stubs/data/app-release.apk")));
    }

    private static Map<String, String> fields(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(body, fields);
        }
        return fields;
    }

    private static void parseForm(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void ok(HttpExchange ex, Object data) throws IOException {
        json(ex, map("code", "200", "msg", "success", "data", data));
    }

    private static void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The settings (system properties) that point the app at this server. */
    public Map<String, String> appSettings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("woaidaoguozhi.domainUrl", url());
        settings.put("woaidaoguozhi.wechatApiUrl", url());
        settings.put("woaidaoguozhi.logUrl", url() + "/log/app");
        settings.put("woaidaoguozhi.monitorLogUrl", url() + "/monitor/app/log/getMonitorLog");
        settings.put("woaidaoguozhi.attributionUrl", url() + "/sdk/app/attribution");
        return settings;
    }

    public static void main(String[] args) {
        GameServer game = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        StringBuilder text = new StringBuilder("Stand-in game server at " + game.url() + "\nPoint the app at it with:");
        game.appSettings().forEach((key, value) -> text.append("\n  -D").append(key).append('=').append(value));
        System.out.println(text);
    }
}
