package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/** The network state watch MainActivity holds, over the application context and the io dispatcher. */
class NetworkBroadcastReceiver(@JvmField val context: Context, @JvmField val dispatcher: CoroutineDispatcher)
