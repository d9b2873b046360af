/*
 * Turns a stream of download progress values into booleans that are true while a value is
 * InProgress.
 */
package de.dradefen.audiothek.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadProgress

class InstanceCheckFlow(private val source: Flow<DownloadProgress>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(InstanceCheckingCollector(collector))
    }

}
