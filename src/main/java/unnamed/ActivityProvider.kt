package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Follows the app's activities: [source] maps each living activity to whether it is resumed. A new map is emitted on
 * every change; destroyed activities leave it.
 */
open class ActivityProvider(context: Context) : Application.ActivityLifecycleCallbacks {
    val source = MutableStateFlow(WeakHashMap<Activity, Boolean>())

    /** The resumed activity, or null while none is. */
    val currentActivity: Flow<Activity?> = source.map { activities -> activities.entries.firstOrNull { it.value }?.key }

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    private fun update(activity: Activity, active: Boolean?) {
        val next = WeakHashMap(source.value)
        if (active == null) next.remove(activity) else next[activity] = active
        source.value = next
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = update(activity, false)
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = update(activity, true)
    override fun onActivityPaused(activity: Activity) = update(activity, false)
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = update(activity, null)
}
