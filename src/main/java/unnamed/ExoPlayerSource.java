/*
 * Player source that also supplies a MediaSourceHolder through getMediaSource.
 */
package unnamed;

public interface ExoPlayerSource extends PlayerSourceBase {
    MediaSourceHolder getMediaSource();
}
