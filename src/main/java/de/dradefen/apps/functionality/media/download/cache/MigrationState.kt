package de.dradefen.apps.functionality.media.download.cache

/**
 * Where a move of the download cache to a new directory stands.
 */
sealed interface MigrationState

/** No migration is running. */
data object MigrationIdle : MigrationState

/** The migration has done [progress] of its work, from 0 to 1. */
data class MigrationProgress(val progress: Float) : MigrationState

/** The cache now lives in the new directory. */
data object MigrationComplete : MigrationState

/** The migration stopped with [error]; the cache stays where it was. */
data class FailedResult(val error: Exception) : MigrationState
