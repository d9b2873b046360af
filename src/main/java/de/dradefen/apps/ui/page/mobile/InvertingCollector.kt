/*
 * Negates each value it receives and forwards the result to the downstream collector.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector

class InvertingCollector(
    private val downstream : FlowCollector<Boolean?>
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Because of `!!`, a null value throws NullPointerException and is not forwarded.
        downstream.emit(value!!.not())
    }
}
