/*
 * Enables an endless-scroll listener for a plain page list whenever more pages exist. This happens
 * after each ready or error state, and at attach time when the model is already idle, since no
 * ready event would fire then. The interactor type is fixed to a nullable page-state interactor,
 * and showLoadingState always answers true.
 */
package de.dradefen.audiothek.fragment

import android.content.Context

import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.recycler.listener.EndlessRecyclerViewScrollListener

abstract class EndlessScrollPageListData<T : DataObservable<*>>(context: Context, model: T) :
    ScrollPageListData<T, ObservablePageStateInteractor<*, *>?>(context, model) {
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    fun setScrollListener(scrollListener: EndlessRecyclerViewScrollListener?) {
        this.scrollListener = scrollListener
        // on ready events will not trigger if data is loaded
        // so manually enable scroll listener here if attaching when state is ready
        if (model.isIdle()) enableScrollListenerIfHasNextPage()
    }

    public override fun showLoadingState(): Boolean {
        return true
    }

    fun enableScrollListenerIfHasNextPage() {
        if (scrollListener != null && interactor!!.hasNextPage()) scrollListener?.setEnabled(true)
    }

    /**
     * Clearing the listener after detach keeps later state callbacks from enabling a listener that
     * no longer belongs to this list.
     */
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
