// Stand-in for Piano Analytics (io.piano.android:analytics is not served here): only the members the app calls.
// It keeps the events it is given, in order, with the user set at the time, instead of sending them.
package io.piano.android.analytics;

import android.content.Context;

import io.piano.android.analytics.model.Event;
import io.piano.android.analytics.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PianoAnalytics {
    private static PianoAnalytics instance;

    private final Configuration configuration;
    private final UserStorage userStorage = new UserStorage();
    private final List<Event> sentEvents = Collections.synchronizedList(new ArrayList<>());

    private PianoAnalytics(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized PianoAnalytics init(Context context, Configuration configuration) {
        if (instance == null) instance = new PianoAnalytics(configuration);
        return instance;
    }

    public static synchronized PianoAnalytics getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
        }
        return instance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void sendEvents(Event... events) {
        sentEvents.addAll(Arrays.asList(events));
    }

    /** The events handed to sendEvents so far. */
    public List<Event> getSentEvents() {
        return new ArrayList<>(sentEvents);
    }

    public static final class UserStorage {
        private User currentUser;

        public synchronized User getCurrentUser() {
            return currentUser;
        }

        public synchronized void setUser(User user) {
            currentUser = user;
        }
    }
}
