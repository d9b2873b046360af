/*
 * Adds no members to BaseCallback; it only gives callbacks a distinct type.
 */
package unnamed;

public interface CallbackMarker extends BaseCallback {
}
