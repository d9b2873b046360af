/*
 * Single-method interface that supplies a Kotlin Function value.
 */
package unnamed;

import kotlin.Function;

public interface ValueProvider5 {
    Function provide();
}
