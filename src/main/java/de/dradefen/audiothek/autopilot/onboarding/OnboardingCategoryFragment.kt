/*
 * Shows an onboarding page where the user picks categories and writes every selection change into
 * the shared autopilot settings store. When the binding is created, the selection is seeded from
 * the store and the category overview observable is bound. A data-state callback is also attached,
 * and the list is built at once unless the data is still loading. setUpRecyclerView puts a header
 * before the category observables, after orderStorage.applyOrder has run on them, and sends cell
 * taps to toggleId. i0 attaches the selection listener and d0 detaches it, so changes are saved
 * only between those two calls.
 */
package de.dradefen.audiothek.autopilot.onboarding

import androidx.databinding.Observable

import com.google.android.exoplayer2.ui.h_2

import de.dradefen.audiothek.R
import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable
import de.dradefen.audiothek.data.CategoryInteractorRegistry
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.data.autopilot.AutopilotSettingsItem
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable
import de.dradefen.audiothek.data.repository.AutopilotRepository
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder

import java.lang.ref.WeakReference

import binder.MultiItemBinder
import category.CategoryInteractor
import client.GatewayClient
import databinding.AutopilotOnboardingCategoryBinding
import header.OnboardingHeader
import holder.AutopilotInteractorHolder
import pages.OnboardingCategoryAdapter
import pages.OnboardingPage
import storage.CategoryOrderStorage
import store.AutopilotGateway
import store.AutopilotStore
import tracking.TrackingData
import wrapper.AdapterWrapper

class OnboardingCategoryFragment : BindingFragment<AutopilotOnboardingCategoryBinding>(), OnboardingPage {

    companion object {
        /**
         * State value that dataStateCallback treats as loaded; any other state leaves the list
         * untouched.
         */
        const val LOADED_STATE = 0
    }

    // one storage instance is shared as long as it is still referenced
    private val orderStorage: CategoryOrderStorage by lazy {
        // requireContext throws when the fragment is detached, so the first read of orderStorage
        // must happen while attached.
        val currentContext = requireContext()
        // A storage still referenced elsewhere is reused through the weak reference; once it has
        // been collected, a new one is created and published for the next reader.
        var storage = CategoryOrderStorage.reference?.get()
        if (storage == null) {
            storage = CategoryOrderStorage(currentContext)
            CategoryOrderStorage.reference = WeakReference(storage)
        }
        storage
    }

    /**
     * Holds the ids chosen on this page; taps change it, and its property changes drive
     * selectionListener.
     */
    val selectObservable: OnboardingSelectObservable by lazy {
        OnboardingSelectObservable()
    }

    /**
     * Replaces the store's whole category list with the current selection on each change; without
     * a context, or before i0 registers it, nothing is written.
     */
    private val selectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (context != null) {
                interactor?.store?.let {
                    // activeIds is filled from the store's categoryIds() in onBindingCreated and
                    // refresh, as a copy of its own. toList() takes a copy
                    // first.
                    val ids = selectObservable.activeIds.toList()
                    (it.item() as AutopilotSettingsItem).categoryIds().clear()
                    (it.item() as AutopilotSettingsItem).categoryIds().addAll(ids)
                    // Saves once per change, so every single toggle is persisted right away.
                    it.save()
                }
            }
        }
    }
    /**
     * Kept in a field so that d0 can remove the same instance that was added.
     */
    private val dataStateCallback: (Int) -> Unit = { state ->
        if (state == LOADED_STATE) {
            setUpRecyclerView()
        }
    }

    /**
     * Seeding selectObservable before setUpRecyclerView means the adapter is created while the
     * stored ids are already in place.
     */
    override fun onBindingCreated() {
        interactor?.store?.let {
            selectObservable.setActiveIds(it.categoryIds())
        }

        binding?.setModel(categoryCInteractor.getObservable())

        (categoryCInteractor.getObservable() as CategoryOverviewObservable)?.let {
            it.addDataStateCallback(dataStateCallback)
        }

        binding?.actionButton?.setOnClickListener(h_2(this@OnboardingCategoryFragment))
        // While loading is still under way, the list is built later by dataStateCallback instead.
        if (!categoryCInteractor.getObservable().isLoading()) {
            setUpRecyclerView()
        }
    }

    // creates the shared interactor on first use
    val interactor: AutopilotInteractor?
        get() {
            val currentContext = context
            return if (currentContext == null) {
                null
            } else {
                if (AutopilotInteractorHolder.instance == null) {
                    val store = AutopilotStore(currentContext)
                    val gateway = AutopilotGateway(GatewayClient())
                    val service = ExecutorServiceRegistry.getService()
                    val observable = AutopilotRepository.getObservable()
                    // The gateway is handed the same store that the interactor receives.
                    gateway.store = store
                    AutopilotInteractorHolder.instance = AutopilotInteractor(store, service, gateway, observable)
                }
                AutopilotInteractorHolder.instance!!
            }
        }
    /**
     * Looked up in the registry on every access, not cached.
     */
    val categoryCInteractor: CategoryInteractor
        get() =
            CategoryInteractorRegistry.getInteractor()

    /**
     * Builds a fresh adapter on each call and replaces the previous one; list index 0 is the
     * header and indices 1 and up are categories, which matches CategorySpanSizeLookup.
     */
    fun setUpRecyclerView() {
        val observerList = (categoryCInteractor.getObservable() as CategoryOverviewObservable).categoryObservables()
        // The ordering is applied before the list is copied, so the rows follow whatever order
        // applyOrder leaves.
        orderStorage.applyOrder(observerList)
        val list: MutableList<Any> = ArrayList()
        // Without a context the header gets empty strings rather than failing.
        val title = if (context != null) context?.getString(R.string.onboarding_category_title)?.orEmpty() ?: ""
        else ""
        val text = if (context != null) context?.getString(R.string.onboarding_category_text)?.orEmpty() ?: ""
        else ""
        list.add(OnboardingHeader(title, text))

        list.addAll(observerList)

        // Each item class is mapped to its own layout, and both binders are given the same value
        // 17.
        val binders =
            arrayOf( // cell
                SectionItemDataBinder(
                    CategoryObservable::class.java,
                    17,
                    R.layout.autopilot_onboarding_category_cell
                ),
                SectionItemDataBinder(
                    OnboardingHeader::class.java,
                    17,
                    R.layout.autopilot_onboarding_header
                )
            )


        val binder = MultiItemBinder(*binders)

        val adapter = OnboardingCategoryAdapter(this, list, binder)
        // Only category cells toggle and header taps are ignored; the toggle changes
        // selectObservable, which fires selectionListener to save.
        adapter.onSelectionItem = { item, _, _ ->
            if (item is CategoryObservable) {
                selectObservable.toggleId(item.model.id)
            }
        }
        binding?.recyclerView?.setAdapter(AdapterWrapper(adapter))

        binding?.recyclerView?.setSpanSizeStrategy(CategorySpanSizeLookup())
    }

    /**
     * Re-reads the stored ids and rebuilds the whole list.
     */
    override fun refresh() {
        interactor?.store?.let {

            selectObservable.setActiveIds(it.categoryIds())
        }
        setUpRecyclerView()
    }

    override fun getTrackingData(): TrackingData {
        return TrackingData("Onboarding", "Themen")
    }

    /**
     * Undoes i0. After this, selection changes are no longer saved, the data callback is removed
     * and the shared category interactor is cancelled.
     */
    override fun d0() {
        (categoryCInteractor.getObservable() as CategoryOverviewObservable)?.let {
            it.removeDataStateCallback(dataStateCallback)
        }
        categoryCInteractor.cancel()
        selectObservable.removeOnPropertyChangedCallback(selectionListener)
        super.d0()
    }

    /**
     * Registers both callbacks; selection saves happen only after this point.
     */
    override fun i0() {
        super.i0()

        (categoryCInteractor.getObservable() as CategoryOverviewObservable)?.let {
            it.addDataStateCallback(dataStateCallback)
        }

        selectObservable.addOnPropertyChangedCallback(selectionListener)
    }

    override val layoutId: Int
        get() = R.layout.autopilot_onboarding_category

}
