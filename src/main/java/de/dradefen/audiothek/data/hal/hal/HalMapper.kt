/*
 * Jackson ObjectMapper that registers the HAL module and applies the shared deserializer
 * configuration in both of its constructors.
 */
package de.dradefen.audiothek.data.hal.hal

import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.data.hal.deserializer.MappingConfiguration

class HalMapper : ObjectMapper {

    private val halModule: JacksonHalModule by lazy {
        JacksonHalModule()
    }

    constructor() : super() {
        registerModule(halModule)
        init()
    }

    /**
     * Overriding copy keeps each copy a HalMapper with the same module and configuration, not a
     * plain ObjectMapper.
     */
    override fun copy(): HalMapper {
        return HalMapper(this)
    }

    private constructor(mapper: HalMapper) : super(mapper) {
        this.registerModule(halModule)
        this.init()
    }

    private fun init() {
        MappingConfiguration.configureDeserializer(this)
    }

}
