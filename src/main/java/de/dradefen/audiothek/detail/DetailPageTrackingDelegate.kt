/*
 * Reports detail-page rows to the app tracking sink in two ways. Each time the list data signals a
 * change, every trackable row whose id was not reported before is sent as a batch, and an
 * appearance detector reports single rows by position. detach must be called to unhook both
 * listeners.
 */
package de.dradefen.audiothek.detail

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import de.dradefen.audiothek.tracking.AppTracker

import detector.ItemAppearedDetector

import trackable.TrackableItem

import tracking.Tracker

class DetailPageTrackingDelegate constructor(private val listData: DetailPageListData, private val tracker: Tracker, getView: () -> RecyclerView) {
    /**
     * The seen set lives only in this closure, so ids are deduplicated per delegate and are marked
     * seen even when no sink is set.
     */
    private val scrollListener: Observable.OnPropertyChangedCallback = mutableSetOf<String>().let { seen ->
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val items = listData.listItems
                    .filterIsInstance<TrackableItem>()
                    .filter { seen.contains(it.id).not() }
                AppTracker.getInstance().trackingSink?.trackItems(items)
                seen.addAll(items.map { it.id })
            }
        }
    }

    init {
        listData.observable.addOnPropertyChangedCallback(scrollListener)
    }

    private fun onItemAppeared(position: Int) {
        (listData.listItems[position] as? TrackableItem).let {
            AppTracker.getInstance().trackingSink?.trackItem("", it, true)
        }
    }

    var itemAppearedDetector = ItemAppearedDetector(getView, ::onItemAppeared)

    fun detach() {
        listData.observable.removeOnPropertyChangedCallback(scrollListener)
        itemAppearedDetector.viewProvider()?.removeOnScrollListener(itemAppearedDetector.scrollListener)
    }
}
