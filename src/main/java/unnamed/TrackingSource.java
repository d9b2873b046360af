/*
 * Narrows Kotlin's Function type to a named interface without adding members.
 */
package unnamed;

import kotlin.Function;

public interface TrackingSource extends Function {}
