/*
 * Hooks into Jackson's deserializer construction and affects only an ObjectMapper it is registered
 * on. For each bean whose class carries @HalResource, the built deserializer is wrapped in
 * HalBeanDeserializer. Every other deserializer is returned as built.
 */
package de.dradefen.audiothek.data.hal.deserializer

import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier

import de.dradefen.audiothek.data.hal.annotation.HalResource

class HalBeanDeserializerModifier : BeanDeserializerModifier() {
    override fun modifyDeserializer(
        config: DeserializationConfig?,
        beanDesc: BeanDescription?,
        deserializer: JsonDeserializer<*>
    ): JsonDeserializer<*> {
        // A null beanDesc counts as unannotated. The cast on the next line requires annotated
        // classes to get a BeanDeserializerBase.
        return if (beanDesc?.let { it.classAnnotations[HalResource::class.java] } != null) {
            HalBeanDeserializer(deserializer as BeanDeserializerBase)
        } else {
            deserializer
        }
    }
}
