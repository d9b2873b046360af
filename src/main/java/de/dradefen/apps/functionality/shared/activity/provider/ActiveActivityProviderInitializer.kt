package de.dradefen.apps.functionality.shared.activity.provider

import android.content.Context
import unnamed.AppComponent
import unnamed.PluginFactory
import unnamed.entryPoint

class ActiveActivityProviderInitializer : PluginFactory {
    override fun getItems(): List<ActivityProviderEntryPoint> = emptyList()

    interface ActivityProviderEntryPoint

    /**
     * The cast throws ClassCastException if the entry point is not an AppComponent.
     */
    override fun create(context: Context) {
        // Requesting the instance makes the component create it.
        (entryPoint(context, ActivityProviderEntryPoint::class.java) as AppComponent).activeActivityTrackerProvider.get()
    }

}
