/*
 * Marker interface: adds no members, so implementers are simply TrackEvents.
 */
package unnamed;

public interface ConfigMarker extends TrackEvent {
}
