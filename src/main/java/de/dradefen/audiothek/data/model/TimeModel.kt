package de.dradefen.audiothek.data.model

import java.util.Date

/**
 * Models that have an associated time.
 */
interface TimeModel {
    /**
     * Nullable, so callers must handle a model without a time.
     */
    val timestamp: Date?
}
