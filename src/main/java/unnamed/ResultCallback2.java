/*
 * Callback that receives a metadata item and a playback timeline in one call.
 */
package unnamed;

public interface ResultCallback2 {

    void onResult(MetadataItem mediaMetadata, PlaybackTimeline timeline);
}
