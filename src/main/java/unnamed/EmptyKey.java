package unnamed;

/**
 * Key whose instances are all equal to each other and share one fixed hash code.
 */
public final class EmptyKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    static {
        TimeSearchKt.prepare(1);
        TimeSearchKt.prepare(2);
        TimeSearchKt.prepare(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact class, so subclasses never match.
        return obj != null && EmptyKey.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
