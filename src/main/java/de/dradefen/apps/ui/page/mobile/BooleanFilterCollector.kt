/*
 * Forwards only true values downstream and drops false.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or non-Boolean input fails the cast.
        if (value as Boolean) downstream.emit(value)
    }
}
