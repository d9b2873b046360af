package unnamed

import android.content.Context

/** The user settings store of the subscriptions. */
class SubscriptionStore(@JvmField val context: Context, @JvmField val type: Class<*>)
