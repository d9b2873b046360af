/*
 * Loads every download in the owner's download index on the owner's dispatcher and turns each one
 * into a DownloadItem, keeping only those that convert to a non-null item.
 */
package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.withContext
import unnamed.DownloadItem
import unnamed.toDownloadItem

internal class CurrentDownloadsLoader(private val owner: MediaDownloadsImpl) {

    suspend fun load(): List<DownloadItem> {
        return withContext(owner.dispatcher) {
            buildList {
                // use closes the cursor even if a conversion throws.
                owner.manager.downloadIndex.getDownloads().use { cursor ->
                    while (cursor.moveToNext()) {
                        val nextItem = cursor.download.toDownloadItem()
                        if (nextItem != null) {
                            add(nextItem)
                        }
                    }
                }
            }
        }
    }
}
