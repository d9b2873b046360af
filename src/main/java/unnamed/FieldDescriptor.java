/*
 * Value object pairing a name with a property map, compared and hashed on both fields. The factory
 * a builds one with an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(Map properties, String name) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared immutable Collections.EMPTY_MAP, so the properties of such an instance
     * cannot be modified.
     */
    public static FieldDescriptor a(String name) {
        return new FieldDescriptor(Collections.EMPTY_MAP, name);
    }

    @Override
    public final boolean equals(Object obj) {
        FieldDescriptor fieldDescriptor;
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            fieldDescriptor = (FieldDescriptor) obj;
        } else {
            fieldDescriptor = null;
        }
        // Equality needs the name and the whole map to match. Both fields are dereferenced without
        // null checks.
        if (fieldDescriptor == null || !this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 2 and a map hash of 5 give 2*31+5 = 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the map values are printed, not the keys. An instance from a("x") prints
        // FieldDescriptor{name=x, properties=[]}.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
