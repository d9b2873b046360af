/*
 * Marker interface extending ChildHandle, with no members of its own.
 */
package unnamed;

public interface PlayerMarker extends ChildHandle {
}
