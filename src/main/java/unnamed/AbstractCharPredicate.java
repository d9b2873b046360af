package unnamed;

/**
 * A {@code char} valued predicate.
 */
public abstract class AbstractCharPredicate implements ValuePredicate {
    /**
     * Returns result of applying this predicate to {@code c}; {@code false} unless overridden.
     */
    public boolean matchesChar(final char c) {
        return false;
    }

    @Override
    public final boolean apply(final Object o) {
        // A non-Character argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        return this.matchesChar((Character) o);
    }
}
