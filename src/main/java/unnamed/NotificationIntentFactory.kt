package unnamed

import android.content.Context

/** Builds the intents that notifications open. */
class NotificationIntentFactory(@JvmField val context: Context)
