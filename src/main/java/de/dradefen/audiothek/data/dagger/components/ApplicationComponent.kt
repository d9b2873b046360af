/*
 * Singleton-scoped component built from ApplicationModule; each inject overload fills the @Inject
 * fields of one holder class, so singleton providers yield one instance per component.
 */
package de.dradefen.audiothek.data.dagger.components

import dagger.Component
import de.dradefen.audiothek.data.dagger.modules.ApplicationModule
import de.dradefen.audiothek.data.hal.deserializer.HalBeanDeserializer
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    /**
     * Inject network
     *
     * @param networkInjector
     */
    fun inject(networkInjector: NetworkInjector)

    /**
     * Fills the deserializer's injected fields on an instance the caller supplies.
     */
    fun inject(halBeanDeserializer: HalBeanDeserializer)
    fun inject(injector: HalMapperInjector)

    fun inject(apiInjector: ApiInjector)
}
