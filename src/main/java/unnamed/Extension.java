/*
 * A Kotlin Function subtype with no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface Extension extends Function {
}
