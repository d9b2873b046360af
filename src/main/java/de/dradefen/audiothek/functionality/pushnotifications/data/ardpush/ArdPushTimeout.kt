package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush

import kotlin.time.Duration.Companion.seconds

/** How long a call to the push service (the wait for its init included) may take before it counts as a network failure. */
val ARD_PUSH_TIMEOUT = 10.seconds
