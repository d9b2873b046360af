/*
 * Drives a SwipeRefreshLayout from state callbacks of the data model's observable. On first
 * binding the model is bound to the content, the callback registered and the layout styled; a pull
 * requests an update and clears the local cache. State 1 shows the spinner, 0 ends loading as a
 * failure and -1 ends it quietly. onDestroy removes the callback and cancels the model.
 */
package de.dradefen.audiothek.fragment

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.DataObservable
import q4.AppInjector
import sb.BaseDataModel
import ub.AppComponent

/**
 * A [ToolbarNavigationFragment] with a [SwipeRefreshLayout] which shows the loading state of its [dataModel].
 * The model is bound to the content by [bindDataModel].
 * A swipe refresh requests an update of the model and clears the local cache.
 */
abstract class RefreshableNavigationFragment<T : BaseDataModel<*, *>, Binding : ViewDataBinding> :
    ToolbarNavigationFragment<Binding>() {
    protected abstract val dataModel: T

    protected val dataObservable: DataObservable<*>
        get() = dataModel.getDataObservable()

    protected abstract val swipeRefreshLayout: SwipeRefreshLayout?

    override fun isAmsFragment() = true

    protected abstract fun bindDataModel(dataModel: T)

    @CallSuper
    override fun onBindingCreated() {
        super.onBindingCreated()
        bindDataModel(dataModel)

        dataObservable.addStateCallback(dataStateCallback)

        swipeRefreshLayout?.let {
            it.setColorSchemeResources(R.color.colorPrimary)
            it.setProgressBackgroundColorSchemeResource(R.color.bg_color)
            it.setOnRefreshListener { clearCache() }
        }

        // Covers a reload already running before the view was bound.
        if (dataObservable.isReloading()) {
            startRefreshing()
        }
    }

    /**
     * Stops the loading indicator when the existing binding is reused.
     */
    @CallSuper
    override fun onBindingReattached() {
        swipeRefreshLayout?.isRefreshing = false

        // After the indicator was reset, it is shown again if a reload is still running.
        if (dataObservable.isReloading()) {
            startRefreshing()
        }
    }

    override fun onDestroy() {
        dataObservable.removeStateCallback(dataStateCallback)
        dataModel.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        dataObservable.addStateCallback(dataStateCallback)
    }

    private val dataStateCallback: (Int) -> Unit = { state: Int ->
        when (state) {
            1 ->
                startRefreshing()
            0 ->
                onLoadFailed()
            -1 -> {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    protected open fun onLoadFailed() {
        // The error appears only while the spinner was running; when startRefreshing skipped the
        // spinner because data was cached, a failure stays silent.
        if (swipeRefreshLayout?.isRefreshing == true) {
            showErrorMessage(true)
        }
        swipeRefreshLayout?.isRefreshing = false
    }

    protected fun startRefreshing() {
        // Cached data suppresses the loading indicator entirely.
        if (dataObservable.isCached()) {
            return
        }

        // The layout is enabled before spinning so the indicator can be shown.
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.isRefreshing = true
    }

    protected fun clearCache() {
        // request remote update
        dataModel.requestUpdate()
        // clear cache
        (AppInjector.getComponent() as AppComponent).localCache().get().clear()
    }
}
