/*
 * Produces a KSerializer for the type described by a given TypeToken2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ResolverFactory {
    KSerializer create(TypeToken2 typeToken);
}
