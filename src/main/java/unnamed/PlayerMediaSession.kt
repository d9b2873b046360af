package unnamed

import android.content.Context

/** The player's media session. */
class PlayerMediaSession(@JvmField val context: Context, @JvmField val playerStateHolder: ArdPlayerProvider, @JvmField val telemetry: PlayerTelemetry)
