/*
 * Walks the app from its launch intent through a scripted series of bridge calls, printing after
 * each one what the app produced. step runs one call, then idles the main looper in 300 rounds of
 * 10 ms with short real sleeps between them, and after each round showWhatOpened prints new
 * scripts from Cocos2dxJavascriptJavaBridge, newly shown dialogs and started intents. Intents that
 * name a component are launched through open, which records the activity. The sets and the
 * scriptsShown counter carry what was already printed from round to round, so each script, dialog
 * and closing is printed once.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wadgz.woaidaoguozhi.R;

import org.cocos2dx.javascript.AdBridge;
import org.cocos2dx.javascript.CommonBridge;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.AppTestRunner;

/**
 * Starts the app as Android would, from its launcher, against the stand-in game server, and plays
 * the game's part: the bridge calls a game makes at start and in play. Prints every script the app
 * sent to the game and each screen a call opened. Run it with the README's start command; it is
 * left out of the tests.
 */
@RunWith(AppTestRunner.class)
public class StartExample {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Dialogs already printed; add returning false skips repeats.
     */
    private final Set<Dialog> dialogs = new HashSet<>();
    /**
     * Every activity opened through open, in order, scanned after each step for ones that have
     * begun finishing.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Activities already reported as closed.
     */
    private final Set<Activity> closed = new HashSet<>();
    /**
     * Index in the bridge's script list of the first script not yet printed.
     */
    private int scriptsShown;

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent opens the consent screen, whose agree view is clicked in the next
        // step.
        Activity consent = open(launch);
        step("agree on the consent screen", () -> consent.findViewById(R.id.iv_agree).performClick());
        step("initSDKAfterAgree", () -> CommonBridge.initSDKAfterAgree(""));
        step("initAttrData", () -> CommonBridge.initAttrData(""));
        // Fetches the config the test server serves and passes its data field, a string, to
        // getDataSuccess as the game would.
        String config = new String(new URL(AppTestRunner.server().url() + "/feature/config").openStream().readAllBytes(), StandardCharsets.UTF_8);
        String data = com.google.gson.JsonParser.parseString(config).getAsJsonObject().get("data").getAsString();
        step("getDataSuccess with the served config", () -> CommonBridge.getDataSuccess(data));
        step("getAttrData", () -> CommonBridge.getAttrData(""));
        step("AdBridge.loadReward", () -> AdBridge.loadReward("home", "首页奖励"));
        step("showRewardDialog", () -> CommonBridge.showRewardDialog("100", "0.3", "0", "false", "0"));
        step("showSuperRedDialog", () -> CommonBridge.showSuperRedDialog("0.3", "3", "1"));
        step("showUpdateDialog", () -> CommonBridge.showUpdateDialog(""));
        step("startSuggestion", () -> CommonBridge.startSuggestion(""));
        step("loginOff", () -> CommonBridge.loginOff(""));
    }

    private void step(String name, Runnable call) {
        System.out.println("\n> " + name);
        call.run();
        // 300 rounds give three seconds of looper time, plus 5 ms real sleeps, so both timers and
        // network replies started by the step have time to arrive.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep();
            showWhatOpened();
        }
        for (Activity activity : activities) {
            // add is true only the first time, so each activity's closing is printed once.
            if (activity.isFinishing() && closed.add(activity)) {
                System.out.println("  closed: " + activity.getClass().getSimpleName());
            }
        }
    }

    /** Prints the scripts sent to the game and the screens opened since the last look. */
    private void showWhatOpened() {
        List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts();
        // Resumes from scriptsShown, so only scripts added since the last look are printed.
        for (; scriptsShown < scripts.size(); scriptsShown++) {
            System.out.println("  js: " + scripts.get(scriptsShown));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialogs.add(dialog)) {
                System.out.println("  dialog: " + screen(dialog.getWindow().getDecorView()));
            }
        }
        Intent started;
        // Drains every intent started since the last look; intents without a component, such as an
        // action with a URI, are printed rather than opened.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getComponent() == null) {
                System.out.println("  intent: " + started.getAction() + " " + started.getData());
            } else {
                open(started);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            // The class is loaded by name from the intent's component; a name that does not load
            // ends the run with IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            activities.add(activity);
            // Runs work posted during setup before the screen is described.
            ShadowLooper.idleMainLooper();
            System.out.println("  activity " + type.getSimpleName() + ": " + screen(activity.getWindow().getDecorView()));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The layout a screen was inflated from and the texts it shows. */
    private static String screen(View root) {
        List<String> layouts = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, layouts, texts);
        // Layouts [a, b] and texts [OK] give "a, b [OK]"; with no app layout found the text starts
        // with "(no layout)".
        return (layouts.isEmpty() ? "(no layout)" : String.join(", ", layouts)) + " " + texts;
    }

    private static void collect(View view, List<String> layouts, List<String> texts) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int layout = view.getSourceLayoutResId();
        // Zero means the view was not inflated from a layout; layouts from the android package are
        // skipped so only the app's own are listed.
        if (layout != 0 && !"android".equals(view.getResources().getResourcePackageName(layout))) {
            String name = view.getResources().getResourceEntryName(layout);
            if (!layouts.contains(name)) {
                layouts.add(name);
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace("\n", " ");
            // Newlines become spaces and texts longer than 40 characters are cut to 40 plus an
            // ellipsis, so each screen prints on one line.
            texts.add(text.length() > 40 ? text.substring(0, 40) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), layouts, texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
