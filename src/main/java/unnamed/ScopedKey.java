/*
 * Map key that compares and hashes by key alone. owner is stored but ignored, so two instances
 * with equal keys and different owners are equal, and a null key makes equals and hashCode throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopedKey {

    public final Object key;

    public final Function0 owner;

    public ScopedKey(Function0 owner, Object obj) {
        this.key = obj;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScopedKey.class != obj.getClass()) {
            return false;
        }
        return this.key.equals(((ScopedKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
