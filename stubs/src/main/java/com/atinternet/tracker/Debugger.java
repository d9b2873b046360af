// Stand-in for the AT Internet on-screen debugger (com.atinternet:tracker is not served here): a host without a
// screen overlay; it only remembers which tracker it watches and whether it is shown.
package com.atinternet.tracker;

import android.content.Context;

public class Debugger {
    private static Tracker watched;
    private static boolean visible;

    public static void create(Context context, Tracker tracker) {
        watched = tracker;
    }

    public static void setViewerVisibility(boolean value) {
        visible = value;
    }

    public static boolean isViewerVisible() {
        return visible && watched != null;
    }
}
