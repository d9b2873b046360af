/*
 * Holds one process-wide ApplicationComponent built from a supplied module; initAppComponent must
 * run before get, and calling it again replaces the component.
 */
package de.dradefen.audiothek.data.dagger

import de.dradefen.audiothek.data.dagger.components.ApplicationComponent
import de.dradefen.audiothek.data.dagger.components.DaggerApplicationComponent
import de.dradefen.audiothek.data.dagger.modules.ApplicationModule

class DaggerInjector {
    companion object {
        /**
         * Because this is lateinit, calling get() before initAppComponent throws instead of
         * returning null.
         */
        private lateinit var COMPONENT: ApplicationComponent

        fun initAppComponent(module: ApplicationModule) {
            COMPONENT = DaggerApplicationComponent.builder()
                    .applicationModule(module)
                    .build()
        }

        fun get(): ApplicationComponent {
            return COMPONENT
        }
    }
}
