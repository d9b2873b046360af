/*
 * Marker annotation for classes; HalBeanDeserializerModifier checks for it at runtime to decide
 * whether to wrap a deserializer.
 */
package de.dradefen.audiothek.data.hal.annotation

import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
annotation class HalResource
