// Stand-in for Piano Analytics (io.piano.android:analytics is not served here): only the members the app calls.
// It keeps the events it is given, in order, with the user set at the time, instead of sending them.
package io.piano.android.analytics;

import android.content.Context;

import io.piano.android.analytics.model.ContextProperty;
import io.piano.android.analytics.model.Event;
import io.piano.android.analytics.model.Property;
import io.piano.android.analytics.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PianoAnalytics {
    private static PianoAnalytics instance;

    private final Configuration configuration;
    private final UserStorage userStorage = new UserStorage();
    private final List<Event> sentEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<ContextProperty> contextProperties = Collections.synchronizedList(new ArrayList<>());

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

    /** The context properties: each one's properties go with every event sent while it is in this list. */
    public List<ContextProperty> getContextProperties() {
        return contextProperties;
    }

    /** Keeps each event with the context properties added to it; an event's own property wins over a context one of the same name. */
    public void sendEvents(Event... events) {
        List<ContextProperty> context;
        synchronized (contextProperties) { context = new ArrayList<>(contextProperties); }
        for (Event event : events) {
            Set<Property> properties = new LinkedHashSet<>(event.properties);
            for (ContextProperty entry : context) {
                for (Property property : entry.properties) {
                    if (properties.stream().noneMatch(p -> p.name.equals(property.name))) properties.add(property);
                }
            }
            sentEvents.add(new Event(event.name, properties));
        }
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
