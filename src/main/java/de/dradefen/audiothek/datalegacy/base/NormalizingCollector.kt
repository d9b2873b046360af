/*
 * Normalizes each emitted value as ParsedData before passing it downstream; a value of any other
 * type fails the cast.
 */
package de.dradefen.audiothek.datalegacy.base

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ParsedData

class NormalizingCollector(val downstream: FlowCollector<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as ParsedData
        value.normalizeParsedData()
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
