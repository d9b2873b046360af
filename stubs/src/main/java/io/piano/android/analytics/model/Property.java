// Stand-in for Piano Analytics' event property (io.piano.android:analytics is not served here).
package io.piano.android.analytics.model;

public final class Property {
    public final PropertyName name;
    public final Object value;

    public Property(PropertyName name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Property && ((Property) o).name.equals(name) && java.util.Objects.equals(((Property) o).value, value);
    }

    @Override public int hashCode() { return name.hashCode() * 31 + java.util.Objects.hashCode(value); }

    @Override public String toString() { return name + "=" + value; }
}
