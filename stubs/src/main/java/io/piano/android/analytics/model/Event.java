// Stand-in for Piano Analytics' event (io.piano.android:analytics is not served here): a name and its properties.
package io.piano.android.analytics.model;

import java.util.Collections;
import java.util.Set;

public final class Event {
    public final String name;
    public final Set<Property> properties;

    public Event(String name, Set<Property> properties) {
        if (name.trim().isEmpty()) throw new IllegalStateException("Event name should be filled");
        this.name = name;
        this.properties = Collections.unmodifiableSet(properties);
    }

    @Override public String toString() { return name + properties; }
}
