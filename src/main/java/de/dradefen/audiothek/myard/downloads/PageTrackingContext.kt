/*
 * Builds a tracking context from the grouping's title, or from null when there is no grouping.
 */
package de.dradefen.audiothek.myard.downloads

import unnamed.FileSizeGrouping
import unnamed.TrackingContext

internal suspend fun DownloadsViewModel.pageTrackingContext(grouping: FileSizeGrouping?): TrackingContext =
    TrackingContext(
        grouping?.title,
    )
