/*
 * Forwards the page flow that matches the view model's page id into the current collector,
 * choosing the repository overload by id type.
 */
package de.dradefen.apps.ui.page.mobile

import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.AssetPageId
import unnamed.PageScope
import unnamed.TeaserPageId
import unnamed.Unreachable

internal suspend fun FlowCollector<Any?>.emitRefreshablePage(viewModel: PageViewModel, scope: PageScope) {
    // The id is read from the property named coroutineScope. Only AssetPageId and TeaserPageId
    // lead to a page flow.
    when (val id = viewModel.coroutineScope) {
        is AssetPageId -> {
            // The repository's delegate must be a PageRepositoryImpl, or this cast throws.
            val repository = viewModel.repository.delegate as PageRepositoryImpl

            // Only asset pages pass scope on. emitAll suspends until the page flow completes.
            emitAll(repository.getPage(id.value, scope))
        }

        is TeaserPageId -> {
            val repository = viewModel.repository.delegate as PageRepositoryImpl

            emitAll(repository.getPage(id.value))
        }

        // A missing or unknown id emits nothing.
        null -> {
            Unreachable.fail()
            return
        }

        else -> {
            Unreachable.fail()
            return
        }
    }
}
