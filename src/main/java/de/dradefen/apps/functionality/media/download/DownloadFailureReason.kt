/*
 * Three fixed values naming why a download failed.
 */
package de.dradefen.apps.functionality.media.download

enum class DownloadFailureReason {
    UNKNOWN,

    CACHE_MIGRATION_IN_PROGRESS,

    INSUFFICIENT_STORAGE,
}
