/*
 * Lookup table from Direction ordinal to case number: EXTERNAL_TO_INTERNAL maps to 1,
 * INTERNAL_TO_EXTERNAL to 2, and every other ordinal to 0. Each store catches NoSuchFieldError, so
 * a constant missing at run time leaves its slot 0.
 */
package unnamed;

import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager$Direction;

public abstract class DownloadDirectionSwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$functionality$media$download$domain$DownloadMigrationManager$Direction;

    static {
        int[] switchMap = new int[DownloadMigrationManager$Direction.values().length];
        try {
            switchMap[DownloadMigrationManager$Direction.EXTERNAL_TO_INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[DownloadMigrationManager$Direction.INTERNAL_TO_EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$de$ard$apps$functionality$media$download$domain$DownloadMigrationManager$Direction = switchMap;
    }
}
