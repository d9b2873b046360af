/*
 * Abstract view model that exposes the list items for a sectioned list screen; subclasses supply
 * the items through buildItems, and the base class republishes them in the items LiveData whenever
 * a rebuild is requested. Rebuilds are funneled through throttledUpdateUI, reached from subclass
 * calls to requestUpdate and from changes on spanCountObservable via PropertyChangeCallback. The
 * SectionBuilder companion adds extension functions on ListStructure.Builder that append named
 * sections for the data state, a page header and a teaser list. Position lookups, teaser clicks
 * and span ranges all go through the one listStructure instance.
 */
package de.dradefen.audiothek.viewmodel

import ac.Interactor
import ac.SelectableContainer
import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.a_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cc.AppComponent
import de.dradefen.audiothek.data.base.ListStructure
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.data.utils.throttle
import dg.CustomSpanSize
import dg.EmptyItem
import dg.EmptyLoadingItem
import dg.ErrorItem
import dg.LoadingItem
import dg.SpacerItem
import e4.ServiceLocator
import hf.SpanCountObservable
import tj.x_2
import yf.BaseViewModel
import yf.ListViewModel

/**
 * Contains multiple list sections.
 * Updates are throttled to 10ms
 */
abstract class BaseListViewModel(
    context: Context = (ServiceLocator.getComponent() as AppComponent).context(),
    scope: x_2? = null
) : BaseViewModel(context, scope), ListViewModel {

    /**
     * The first value comes from the subclass's buildItems via the lazyNone delegate; every later
     * value is set only by throttledUpdateUI.
     */
    private val _items: MutableLiveData<List<Any>> by lazyNone { MutableLiveData(buildItems()) }
    override val items: LiveData<List<Any>> get() = _items

    private val spanCountLazy = lazy { SpanCountObservable() }
    /**
     * The first read, made by the init block's registerCallback call, creates the single
     * SpanCountObservable behind spanCountLazy.
     */
    override val spanCountObservable: SpanCountObservable by spanCountLazy

    private val listStructure = ListStructure()
    /**
     * Yields -1 when listStructure has no section position for the index.
     */
    override fun getItemPosition(index: Int): Int = listStructure.getPositionInSection(index) ?: -1

    private val changeCallback = PropertyChangeCallback()

    /**
     * The listener built by listStructure forwards to onTeaserClick and drops its fourth argument.
     */
    override val teaserClickListenerRecycler = listStructure.onTeaserClick { props, view, adapterIndex, _ ->
        onTeaserClick(props, view, adapterIndex)
    }

    /**
     * No-op by default; subclasses override it to react to teaser clicks.
     */
    open fun onTeaserClick(props: Any, view: View, adapterIndex: Int): Unit = Unit

    init {
        registerCallback(spanCountObservable, changeCallback)
    }

    /**
     * Create items
     */
    abstract fun buildItems(): List<Any>

    companion object SectionBuilder {
        val defaultSpacer = SpacerItem(0, true, 1)

        // Appends one "data_state" section built from the interactor's state, always followed by
        // the spacer; the default error item retries through interactor.reload().
        fun ListStructure.Builder.dataState(
            interactor: Interactor,
            loading: Any = LoadingItem,
            emptyLoading: Any = EmptyLoadingItem,
            error: ErrorItem = ErrorItem(interactor.isEmpty()) { interactor.reload() },
            empty: Any = EmptyItem,
            spacer: SpacerItem = defaultSpacer,
            isEmpty: () -> Boolean = interactor::isEmpty
        ) {
            val stateHolder = interactor.stateHolder()
            val localLoadingList = loading.asList()

            val loadingList = emptyLoading.asList()
            val errorList = error.asList()
            val localSpacer = spacer.asList()
            val localEmpty = empty.asList()

            // state 1: loading, -1: error
            addSection("data_state", when (stateHolder.state) {
                // Example: state 1 with isEmpty() true gives emptyLoading plus spacer; state 1
                // with data gives loading plus spacer; any state other than 1 or -1 with data
                // gives only the spacer.
                1 -> if (isEmpty()) loadingList else localLoadingList
                -1 -> errorList
                else -> if (isEmpty()) localEmpty else listOf()
            } + localSpacer)
        }

        fun ListStructure.Builder.pageHeader(header: Any?) {
            // A null header adds no section.
            header ?: return
            addSection("page_header", header.asList())
        }

        fun ListStructure.Builder.teaserList(
            elements: Any?,
            id: String? = null
        ) {
            // A null elements value adds no section; otherwise, without an id, a first element
            // that is a SelectableContainer picks "teaser_list" and anything else picks
            // "teaser_list_without_header".
            elements ?: return
            val list = elements.asList()
            addSection(
                id ?: if (list.firstOrNull() is SelectableContainer) "teaser_list" else "teaser_list_without_header",
                list
            )
        }
    }

    /**
     * Each run rebuilds the whole list and replaces the LiveData value.
     */
    private val throttledUpdateUI = throttle(launchScope(), 10) {
        _items.value = buildItems()
    }

    /**
     * Call this after data changes instead of setting _items directly.
     */
    fun requestUpdate() {
        throttledUpdateUI()
    }

    /**
     * Each CustomSpanSize gets its start and end from its range against listStructure; an
     * IllegalStateException stops only that entry, and the remaining entries are still applied.
     */
    override fun applySpanSizes(customSizeList: List<CustomSpanSize>) {
        val list = listStructure
        customSizeList.forEach {
            try {
                it.target.apply {
                    (it.range(list)).also {
                        setStart(it.first)
                        setEnd(it.second)
                    }
                }
            } catch (e: IllegalStateException) {
                // ignored
            }
        }
    }

    override fun onCleared() {
    }

    inner class PropertyChangeCallback : Observable.OnPropertyChangedCallback() {
        /**
         * Sender and propertyId are not inspected, so any property change triggers a rebuild.
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (sender as? a_2)
            requestUpdate()
        }
    }
}
