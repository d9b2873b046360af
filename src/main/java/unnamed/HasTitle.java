/*
 * Anything that supplies its title as a two-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface HasTitle {
    Function2 getTitle();
}
