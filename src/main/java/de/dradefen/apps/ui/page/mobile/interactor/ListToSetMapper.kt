/*
 * Lets a set collector accept lists: each list is copied into a HashSet, so items that are equal
 * collapse to one.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem

class ListToSetMapper(
    private val downstream: FlowCollector<Set<DownloadItem>>,
) : FlowCollector<List<DownloadItem>> {
    override suspend fun emit(value: List<DownloadItem>) {
        downstream.emit(value.toHashSet())
    }
}
