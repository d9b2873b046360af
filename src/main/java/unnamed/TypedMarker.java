/*
 * Extends MarkerBase and declares no members of its own.
 */
package unnamed;

public interface TypedMarker extends MarkerBase {}
