/*
 * Forwards only DataState values, whatever their type argument, and drops everything else,
 * including null.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataState

class TypeFilterCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DataState<*>) downstream.emit(value)
    }
}
