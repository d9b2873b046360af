/*
 * Holds a singleton plus one shared UnavailableState built over an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class EmptyStateHolder {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

    public static final UnavailableState EMPTY_STATE = new UnavailableState(EmptyList.INSTANCE);

}
