// Stand-in for Piano Analytics' property name (io.piano.android:analytics is not served here).
package io.piano.android.analytics.model;

public final class PropertyName {
    public final String key;

    public PropertyName(String key) {
        this.key = key;
    }

    @Override public boolean equals(Object o) { return o instanceof PropertyName && ((PropertyName) o).key.equals(key); }

    @Override public int hashCode() { return key.hashCode(); }

    @Override public String toString() { return key; }
}
