package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/** Watches the network state. */
class NetworkStateMonitor(@JvmField val context: Context, @JvmField val dispatcher: CoroutineDispatcher)
