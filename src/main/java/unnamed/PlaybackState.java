/*
 * A TeaserUiUtils subtype that adds one mutable position field.
 */
package unnamed;

public final class PlaybackState extends TeaserUiUtils {
    public long position;
}
