/*
 * Builds, once at class load, a table from MediaPreviewType ordinals to case numbers: VIDEO maps
 * to 1, IMAGE maps to 2 and other constants stay 0. A NoSuchFieldError for either constant leaves
 * its slot at 0.
 */
package unnamed;

import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType;

public abstract class MediaPreviewTypeMapping {
    public static final int[] $SwitchMap$de$ard$audiothek$functionality$shared$navigation$MediaPreviewType;

    static {
        int[] mapping = new int[MediaPreviewType.values().length];
        try {
            mapping[MediaPreviewType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaPreviewType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$functionality$shared$navigation$MediaPreviewType = mapping;
    }
}
