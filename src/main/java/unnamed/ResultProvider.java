/*
 * Kotlin Function type whose invoke takes no arguments and returns an Object.
 */
package unnamed;

import kotlin.Function;

public interface ResultProvider extends Function {
    Object invoke();
}
