package unnamed;

/**
 * Entries are looked up by argument class, and contains allows a test before get.
 */
public interface KeyedCollection extends Iterable, MappedMarker {
    boolean contains(ClassSource argumentClass);
    TypedArgument get(ClassSource argumentClass);
    boolean isEmpty();
}
