/*
 * Holder whose HalMapper is created lazily on first read, after ApplicationComponent.inject fills
 * mapperInject.
 */
package de.dradefen.audiothek.data.dagger.components

import de.dradefen.audiothek.data.hal.hal.HalMapper
import javax.inject.Inject

class HalMapperInjector {
    @Inject lateinit var mapperInject: dagger.Lazy<HalMapper>
    val halMapper: HalMapper get() = mapperInject.get()
}
