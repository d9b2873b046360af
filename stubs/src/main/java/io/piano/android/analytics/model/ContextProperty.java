// Stand-in for Piano Analytics' context property (io.piano.android:analytics is not served here): properties that the
// tracker adds to every event sent after it was added.
package io.piano.android.analytics.model;

import java.util.Collections;
import java.util.Set;

public final class ContextProperty {
    public final Set<Property> properties;

    public ContextProperty(Set<Property> properties) {
        this.properties = Collections.unmodifiableSet(properties);
    }

    public Set<Property> getProperties() { return properties; }
}
