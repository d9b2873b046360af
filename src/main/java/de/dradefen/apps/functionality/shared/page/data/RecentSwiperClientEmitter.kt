/*
 * Rewrites page states from an upstream flow for a set of recent-items widgets. Loading and error
 * states pass through unchanged. A loaded state is rebuilt so that each configured widget keeps
 * its name, slug and sort order and receives the ExtendedSchema items found in the loaded data.
 */
package de.dradefen.apps.functionality.shared.page.data

import unnamed.ExtendedSchema
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.RecentSwiperClientWidget

class RecentSwiperClientEmitter(
    val downstream: FlowCollector<Any?>,
    val widgets: ArrayList<RecentSwiperClientWidget>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value or any state outside these branches throws. The upstream must therefore
        // emit only loading, error or loaded states.
        val mappedValue = when (val state = value as PageState?) {
            is PageLoading, PageError -> state
            is PageLoaded -> {
                // One shared item list is attached to every widget.
                val recentItems = (state.data as List<*>)
                    .filterIsInstance<ExtendedSchema>()
                // Data elements that are not ExtendedSchema are dropped. For example, two widgets
                // and four matching items give two widgets, each holding the same four.
                PageLoaded(
                    widgets.map { widget ->
                        RecentSwiperClientWidget(
                            name = widget.name,
                            slug = widget.slug,
                            sortOrder = widget.sortOrder,
                            recentItems = recentItems
                        )
                    }
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        downstream.emit(mappedValue)
    }
}
