// Stand-in for the Cocos2d-x engine's Cocos2dxJavascriptJavaBridge: with no JS engine here, each
// script is logged and kept in order for a reader (tests, the start example).
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> scripts = new ArrayList<>();

    public static synchronized void evalString(String script) {
        Log.i("Cocos2dxJsBridge", script);
        scripts.add(script);
    }

    /** The scripts evaluated so far, oldest first. */
    public static synchronized List<String> scripts() {
        return new ArrayList<>(scripts);
    }

    public static synchronized void clearScripts() {
        scripts.clear();
    }
}
