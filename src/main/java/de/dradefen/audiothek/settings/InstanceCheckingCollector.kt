/*
 * Maps each progress value to whether it is InProgress and passes the boolean to the wrapped
 * collector.
 */
package de.dradefen.audiothek.settings

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadProgress
import unnamed.InProgress

class InstanceCheckingCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<DownloadProgress> {

    override suspend fun emit(value: DownloadProgress) {
        collector.emit(value is InProgress)
    }

}
