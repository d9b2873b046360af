/*
 * Set that forwards equality and hashing to the set returned by delegateSet, and also offers
 * standard variants computed from this set's own contents through Guava's Sets helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class ForwardingSetBase extends f04 implements Set {
    public abstract Set delegateSet();

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits before the delegate's equals is consulted.
        return object == this || delegateSet().equals(object);
    }

    @Override
    public int hashCode() {
        return delegateSet().hashCode();
    }

    public boolean standardEquals(Object object) {
        return com.google.common.collect.Sets.equalsImpl(this, object);
    }

    public int standardHashCode() {
        return com.google.common.collect.Sets.hashCodeImpl(this);
    }

    public boolean standardRemoveAll(Collection<?> collection) {
        collection.getClass();
        return com.google.common.collect.Sets.removeAllImpl(this, (Collection) collection);
    }
}
