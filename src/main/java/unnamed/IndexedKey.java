/*
 * Abstract base that pairs a ClassSource owner with a string prefix and builds ClassContext keys
 * by appending an index to that prefix.
 */
package unnamed;

public abstract class IndexedKey {
    public final ClassSource owner;
    public final String prefix;

    public IndexedKey(ClassSource owner, String prefix) {
        // The getClass call throws NullPointerException for a null owner before any field is set.
        owner.getClass();
        this.owner = owner;
        this.prefix = prefix;
    }

    public final ClassContext keyAt(int i) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        // For example, prefix "item" with i 3 yields the key for "item3".
        return ClassContext.of(sb.toString());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((Object)this.owner);
        sb.append('.');
        return StringConcat.buildString(sb, this.prefix, 'N');
    }
}
