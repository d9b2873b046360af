package de.dradefen.audiothek.settings

import kotlin.Pair
import unnamed.DownloadState

public class StorageUsageTextCombiner {
    public suspend operator fun invoke(
        firstFlag: Boolean,
        secondFlag: Boolean,
        downloads: Set<Pair<String, DownloadState>>,
    ) {
    }
}
