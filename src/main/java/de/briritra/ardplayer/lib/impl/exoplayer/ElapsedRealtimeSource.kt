package de.briritra.ardplayer.lib.impl.exoplayer

import android.os.SystemClock

// Monotonic clock used by the playback recovery
internal val elapsedRealtimeSource: () -> Long = SystemClock::elapsedRealtime
