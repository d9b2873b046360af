package unnamed;

public interface PairMatcher {
    /**
     * Returns true when the two descriptors match under the implementation's rule.
     */
    boolean matches(TypeDescriptor p0, TypeDescriptor p1);
}
