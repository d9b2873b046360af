/*
 * Holds only a two-value direction enum: internal to external, or back.
 */
package de.dradefen.apps.functionality.media.download.domain

class DownloadMigrationManager {
    enum class Direction {
        INTERNAL_TO_EXTERNAL,
        EXTERNAL_TO_INTERNAL,
    }
}
