package unnamed

import kotlin.time.Instant

/** Reads an ISO-8601 timestamp of the backend (e.g. 2025-01-06T06:00:00Z). */
fun String.toInstant(): Instant = Instant.parse(this)
