/*
 * Adds endless-scroll paging to a page list that has a header cell. An attached scroll listener is
 * switched on after every ready or error state, but only when the interactor reports another page.
 * The same check runs at attach time if the model is already idle, because no ready event would
 * arrive then. Detaching drops the listener, and the loading state is always shown.
 */
package de.dradefen.audiothek.fragment

import android.content.Context

import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.recycler.listener.EndlessRecyclerViewScrollListener

abstract class EndlessHeaderScrollPageListData<T, U>(context: Context, model: T) :
    HeaderScrollPageListData<T, U>(
        context, model
    ) where T : DataObservable<*>, T : ColorItem, U : ObservablePageStateInteractor<*, *>? {
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    fun setScrollListener(scrollListener: EndlessRecyclerViewScrollListener?) {
        this.scrollListener = scrollListener
        // on ready events will not trigger if data is loaded
        // so manually enable scroll listener here if attaching when state is ready
        if (model.isIdle()) enableScrollListenerIfHasNextPage()
    }

    override fun showLoadingState(): Boolean {
        return true
    }

    fun enableScrollListenerIfHasNextPage() {
        // The null check lets this run safely before any listener is attached; nothing in this
        // class ever disables the listener again.
        if (scrollListener != null && interactor!!.hasNextPage()) scrollListener?.setEnabled(true)
    }

    override fun detach() {
        super.detach()
        scrollListener = null
    }

    override fun onStateError() {
        super.onStateError()
        enableScrollListenerIfHasNextPage()
    }

    override fun onStateReady() {
        super.onStateReady()
        enableScrollListenerIfHasNextPage()
    }
}
