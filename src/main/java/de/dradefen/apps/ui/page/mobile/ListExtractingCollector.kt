/*
 * Turns each page state into a list for the downstream collector: a loaded page's data becomes the
 * list, and anything else becomes an empty list.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoaded
import unnamed.PageState

class ListExtractingCollector(
    private val downstream : FlowCollector<List<*>>
) : FlowCollector<PageState?> {
    override suspend fun emit(value : PageState?) {
        val raw = (value as? PageLoaded)?.data
        // A null state, a state that is not PageLoaded, or null data each give an empty list; data
        // that is not a List fails the cast.
        val subs : List<*> = raw as List<*>? ?: emptyList<Any>()
        downstream.emit(subs)
    }
}
