package unnamed

import android.content.Context

/** Collects the app's activities for the review feature. */
class ActivityCollector(@JvmField val context: Context)
