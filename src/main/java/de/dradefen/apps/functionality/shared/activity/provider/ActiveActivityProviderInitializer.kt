/*
 * At app startup, with no other initializers needed first, this gets the Hilt entry point and asks
 * for activityCollectorProvider, so the component builds that instance early.
 */
package de.dradefen.apps.functionality.shared.activity.provider

import android.content.Context
import dagger.hilt.android.EntryPointAccessors.fromApplication
import unnamed.ServiceContainer as AppComponent
import androidx.startup.Initializer

class ActiveActivityProviderInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Has no members of its own. create casts the returned entry point to the component type to
     * reach the provider.
     */
    interface ActivityProviderEntryPoint

    override fun create(context: Context) {
        // Requesting the instance makes the component create it.
        (fromApplication(context, ActivityProviderEntryPoint::class.java) as AppComponent).activityCollectorProvider.get()
    }

}
