/*
 * Backs a collection page's list. It builds a CollectionsInteractor for the collection and exposes
 * the model's items. It also gates an endless-scroll listener on whether more pages exist. The
 * listener is enabled when it is set while the model is idle, and again after each ready or error
 * state, but only if the interactor reports a next page. Nothing here ever disables it.
 */
package de.dradefen.audiothek.collection

import android.content.Context

import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.layer.collections.CollectionsInteractor
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.fragment.HeaderScrollPageListData
import de.dradefen.audiothek.recycler.listener.EndlessRecyclerViewScrollListener

class CollectionPageListData internal constructor(context: Context, model: CollectionObservable) :
    HeaderScrollPageListData<CollectionObservable, ObservablePageStateInteractor<*, *>>(
        context,
        model
    ) {

    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    fun setScrollListener(scrollListener: EndlessRecyclerViewScrollListener?) {
        this.scrollListener = scrollListener
        if (model.isIdle()) {
            updateScrollListener()
        }
    }

    private fun updateScrollListener() {
        // With a null listener or no further page, the listener's enabled flag is left as it was.
        if (scrollListener != null && interactor.hasNextPage()) {
            scrollListener?.setEnabled(true)
        }
    }

    /**
     * Clearing the reference after the base detach turns any later updateScrollListener call into
     * a no-op.
     */
    public override fun detach() {
        super.detach()
        scrollListener = null
    }

    override fun onStateError() {
        super.onStateError()
        updateScrollListener()
    }

    override fun onStateReady() {
        super.onStateReady()
        updateScrollListener()
    }

    override fun createInteractor(model: CollectionObservable) =
        CollectionsInteractor.create(model)

    override fun getDataItems(model: CollectionObservable) = model.items

    override fun showLoadingState() = true

}
