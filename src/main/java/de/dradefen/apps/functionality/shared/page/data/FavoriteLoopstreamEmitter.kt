/*
 * Rewrites page states from an upstream flow for a set of favorites widgets. Loading and error
 * states pass through unchanged. A loaded state is rebuilt so that each configured widget keeps
 * its name, slug and sort order and receives the favorites found in the loaded data.
 */
package de.dradefen.apps.functionality.shared.page.data

import unnamed.FavoriteLoopstreamWidget
import unnamed.FavoriteWidget
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

class FavoriteLoopstreamEmitter(
    val downstream: FlowCollector<Any?>,
    val widgets: ArrayList<FavoriteLoopstreamWidget>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value or any state outside these branches throws. The upstream must therefore
        // emit only loading, error or loaded states.
        val mappedValue = when (val state = value as PageState?) {
            is PageLoading, PageError -> state
            is PageLoaded -> {
                // One shared favorites list is attached to every widget.
                val favorites = (state.data as List<*>).filterIsInstance<FavoriteWidget>()
                // Data elements that are not FavoriteWidget are dropped. For example, three
                // widgets and five matching items give three widgets, each holding the same five.
                PageLoaded(
                    widgets
                        .map {
                            FavoriteLoopstreamWidget(
                                name = it.name,
                                slug = it.slug,
                                sortOrder = it.sortOrder,
                                favorites = favorites,
                            )
                        }
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        downstream.emit(mappedValue)
    }
}
