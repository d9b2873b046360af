/*
 * Wraps an upstream flow of page states so that each collection sends values through
 * AppUpdateStateCollector, which turns loaded update info into an AppUpdateState. Nothing runs
 * until collect is called.
 */
package de.dradefen.audiothek.functionality.app.update.data

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class AppUpdateStateFlow(
    private val upstream: Flow<PageState>,
    private val repository: AppUpdateRepository
) : Flow<PageState> {
    override suspend fun collect(collector: FlowCollector<PageState>) {
        return upstream.collect(AppUpdateStateCollector(collector, repository))
    }
}
