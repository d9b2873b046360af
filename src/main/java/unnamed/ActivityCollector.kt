package unnamed

import android.content.Context

/**
 * The app's activity tracker: the one instance that the start builds, so it follows every activity from the first on;
 * it is the activity provider that the component hands out.
 */
class ActivityCollector(context: Context) : ActivityProvider(context)
