/*
 * Marker interface: a Function0 that declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier extends Function0 {
}
