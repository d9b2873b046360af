/*
 * Iterable collection of typed arguments, checked and fetched by their ClassSource key.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface KeyedCollection extends Iterable, KMappedMarker {
    boolean contains(ClassSource argumentClass);
    TypedArgument get(ClassSource argumentClass);
    boolean isEmpty();
}
