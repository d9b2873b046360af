/*
 * Jackson module that, once registered on a mapper, hooks HalBeanDeserializerModifier into how
 * that mapper builds its bean deserializers.
 */
package de.dradefen.audiothek.data.hal.hal

import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.cfg.PackageVersion
import com.fasterxml.jackson.databind.module.SimpleModule
import de.dradefen.audiothek.data.hal.deserializer.HalBeanDeserializerModifier

class JacksonHalModule : SimpleModule("JacksonHalModule", PackageVersion.VERSION) {
    private val modifier: HalBeanDeserializerModifier by lazy {
        HalBeanDeserializerModifier()
    }

    /**
     * Only the modifier is added here, because the module registers no serializers or
     * deserializers of its own.
     */
    override fun setupModule(context: Module.SetupContext) {
        context.addBeanDeserializerModifier(modifier)
    }
}
