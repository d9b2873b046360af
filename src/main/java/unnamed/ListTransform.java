/*
 * Base for field transforms built from a fixed element list. The subclass's applyTo gives the
 * local result from the current value, with or without a timestamp, and the other argument is
 * ignored; baseValue is always null. Two transforms are equal only when they share the same
 * concrete class and have equal element lists, and the hash mixes both.
 */
package unnamed;

import com.google.firebase.Timestamp;

import java.util.Collections;
import java.util.List;

public abstract class ListTransform implements ValueTransform {
    public final List elements;

    public ListTransform(ValueList valueList) {
        this.elements = Collections.unmodifiableList(valueList);
    }

    @Override
    public final FieldProto baseValue(FieldProto fieldProto) {
        return null;
    }

    @Override
    public final FieldProto localView(FieldProto fieldProto, FieldProto fieldProto2) {
        return applyTo(fieldProto);
    }

    @Override
    public final FieldProto localViewAt(FieldProto fieldProto, Timestamp timestamp) {
        return applyTo(fieldProto);
    }

    public abstract FieldProto applyTo(FieldProto fieldProto);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.elements.equals(((ListTransform) obj).elements);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode() + (getClass().hashCode() * 31);
    }
}
