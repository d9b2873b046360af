/*
 * Marker interface that adds no members of its own to Marker2.
 */
package unnamed;

public interface ArdMarker extends Marker2 {
}
