package de.dradefen.audiothek.framework.serialization

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for parsing without a concrete target type.
 */
class UnsafeParseTypeReference : TypeReference<Any>()
