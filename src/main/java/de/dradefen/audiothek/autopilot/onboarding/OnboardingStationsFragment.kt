/*
 * Shows an onboarding page where the user picks stations and writes every selection change into
 * the shared autopilot settings store. When the binding is created, the selection is seeded from
 * the store and the organizations observable is bound. A data-state callback is also attached, and
 * the list is built at once unless loading is still in progress. setUpRecyclerView puts a header
 * before the organization models, leaving out one fixed id, and sends cell taps to toggleId. i0
 * attaches the selection listener and d0 detaches it, so changes are saved only between those two
 * calls.
 */
package de.dradefen.audiothek.autopilot.onboarding

import androidx.databinding.Observable

import com.google.android.exoplayer2.ui.h_2

import de.dradefen.audiothek.R
import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.data.autopilot.AutopilotSettingsItem
import de.dradefen.audiothek.data.model.organizations.OrganizationModel
import de.dradefen.audiothek.data.repository.AutopilotRepository
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder

import binder.MultiItemBinder
import client.GatewayClient
import databinding.AutopilotOnboardingStationsBinding
import header.OnboardingHeader
import holder.AutopilotInteractorHolder
import observable.OrganizationsObservable
import organizations.OrganizationsInteractor
import pages.OnboardingPage
import pages.OnboardingStationsAdapter
import store.AutopilotGateway
import store.AutopilotStore
import tracking.TrackingData
import wrapper.AdapterWrapper

class OnboardingStationsFragment : BindingFragment<AutopilotOnboardingStationsBinding>(), OnboardingPage {

    companion object {
        /**
         * State value that dataStateCallback treats as loaded; any other state leaves the list
         * untouched.
         */
        const val LOADED_STATE = 0
    }


    /**
     * Holds the station ids chosen on this page; taps change it, and its property changes drive
     * selectionListener.
     */
    val selectObservable: OnboardingSelectObservable by lazy {
        OnboardingSelectObservable()
    }

    /**
     * Replaces the store's whole station list with the current selection on each change; without a
     * context, or before i0 registers it, nothing is written.
     */
    private val selectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (context != null) {
                interactor?.store?.let {
                    // activeIds is filled from the store's stationIds() in onBindingCreated and
                    // refresh, as a copy of its own. toList() copies it first.
                    val ids = selectObservable.activeIds.toList()
                    (it.item() as AutopilotSettingsItem).stationIds().clear()
                    (it.item() as AutopilotSettingsItem).stationIds().addAll(ids)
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
     * stored station ids are already in place.
     */
    override fun onBindingCreated() {
        interactor?.let {
            selectObservable.setActiveIds(it.store.stationIds())
        }

        binding?.setModel(organizationCInteractor.getObservable())

        (organizationCInteractor.getObservable() as OrganizationsObservable)?.let {
            it.addDataStateCallback(dataStateCallback)
        }

        binding?.actionButton?.setOnClickListener(h_2(this@OnboardingStationsFragment))
        // While loading is still under way, the list is built later by dataStateCallback instead.
        if (!organizationCInteractor.getObservable().isLoading()) {
            setUpRecyclerView()
        }

    }

    // creates the shared interactor on first use
    val interactor: AutopilotInteractor?
        get() {
            // Returns null without a context. Otherwise the first caller builds one
            // AutopilotInteractor in AutopilotInteractorHolder, and every later caller, on either
            // onboarding page, gets that same instance.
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
    val organizationCInteractor: OrganizationsInteractor
        get() = OrganizationsInteractorRegistry.getInteractor()


    /**
     * Builds a fresh adapter on each call; list index 0 is the header and indices 1 and up are
     * stations, which matches StationSpanSizeLookup.
     */
    fun setUpRecyclerView() {
        // the organization with this id is not offered for selection
        val observerList = (organizationCInteractor.getObservable() as OrganizationsObservable).model.items?.filter {
            it.id != "565278"
        }
        val list: MutableList<Any?> = ArrayList()
        // Without a context the header gets empty strings rather than failing.
        val title = if (context != null) context?.getString(R.string.onboarding_stations_title)?.orEmpty() ?: ""
        else ""
        val text = if (context != null) context?.getString(R.string.onboarding_stations_text)?.orEmpty() ?: ""
        else ""
        list.add(OnboardingHeader(title, text))

        observerList?.let {
            list.addAll(observerList)
        }

        // Each item class is mapped to its own layout, and both binders are given the same value
        // 17.
        val binders =
            arrayOf( // cell
                SectionItemDataBinder(
                    OrganizationModel::class.java,
                    17,
                    R.layout.autopilot_onboarding_station_cell
                ),
                // header
                SectionItemDataBinder(
                    OnboardingHeader::class.java,
                    17,
                    R.layout.autopilot_onboarding_header
                )
        )
        val binder = MultiItemBinder(*binders)

        val adapter = OnboardingStationsAdapter(this, list, binder)
        // Only station cells toggle and header taps are ignored; the toggle changes
        // selectObservable, which fires selectionListener to save.
        adapter.onSelectionItem = { item, _, _ ->
            if (item is OrganizationModel) {
                val id = item.id
                selectObservable.toggleId(id)
            }
        }
        binding?.recyclerView?.setAdapter(AdapterWrapper(adapter))


        binding?.recyclerView?.setSpanSizeStrategy(StationSpanSizeLookup())
    }

    /**
     * Re-reads the stored station ids and rebuilds the whole list.
     */
    override fun refresh() {
        interactor?.let {
            selectObservable.setActiveIds(it.store.stationIds())
        }
        setUpRecyclerView()
    }

    override fun getTrackingData(): TrackingData {
        return TrackingData("Onboarding", "Sender")
    }

    /**
     * Undoes i0. After this, selection changes are no longer saved, the data callback is removed
     * and the shared organizations interactor is cancelled.
     */
    override fun d0() {
        (organizationCInteractor.getObservable() as OrganizationsObservable)?.let {
            it.removeDataStateCallback(dataStateCallback)
        }
        organizationCInteractor.cancel()
        selectObservable.removeOnPropertyChangedCallback(selectionListener)
        super.d0()
    }

    /**
     * Registers both callbacks; selection saves happen only after this point.
     */
    override fun i0() {
        super.i0()

        (organizationCInteractor.getObservable() as OrganizationsObservable)?.let {
            it.addDataStateCallback(dataStateCallback)
        }

        selectObservable.addOnPropertyChangedCallback(selectionListener)
    }

    override val layoutId: Int
        get() = R.layout.autopilot_onboarding_stations
}
