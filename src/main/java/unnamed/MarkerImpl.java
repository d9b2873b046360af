/*
 * Empty final implementation of Marker that adds no members.
 */
package unnamed;

public final class MarkerImpl implements Marker {
}
