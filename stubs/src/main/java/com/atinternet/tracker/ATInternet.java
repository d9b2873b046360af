// Stand-in for the AT Internet tracker SDK (com.atinternet:tracker is not served here): only the members the app
// calls. One Tracker per name; each keeps the hits it is given (see Tracker.getHits) instead of sending them.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

public class ATInternet {
    private static final ATInternet INSTANCE = new ATInternet();
    private final Map<String, Tracker> trackers = new HashMap<>();

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public synchronized Tracker getTracker(String name) {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(name, tracker);
        }
        return tracker;
    }
}
