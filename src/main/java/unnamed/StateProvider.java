/*
 * Contract for an object that exposes its current MediaItem state.
 */
package unnamed;

public interface StateProvider {
  MediaItem getState();
}
