/*
 * Builds the subscriptions list shown by the fragment. On creation it observes the sort type, the
 * interactor's state and its change stream, then starts a refresh. buildItems reads the current
 * SubscriptionsDbModel, fetches its program sets from the repository and sorts and groups them
 * into teaser lists. A sort header appears only outside edit mode, followed by a spacer and a
 * data-state entry. Starting or stopping editing flips the shared edit state and requests a
 * rebuild. The nested factory assembles every dependency from the service locator.
 */
package de.dradefen.audiothek.profile.subscriptions

import actions.ItemActionHandler
import actions.ProgramSetActionHandler
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.interactions.program.ProgramSetDetailInteractionUseCase
import de.dradefen.audiothek.page.PageInfo
import de.dradefen.audiothek.profile.EditListDelegate
import de.dradefen.audiothek.profile.group.SortType
import de.dradefen.audiothek.profile.group.SortTypeDelegate
import de.dradefen.audiothek.profile.group.sortAndGroup
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import editing.EditListState
import injection.AppComponent
import items.EmptyScreenData
import items.ProgramSetItem
import items.Spacer
import kotlinx.coroutines.CoroutineScope
import listmodel.ListViewModel
import locator.ServiceLocator
import programset.ProgramSetInfo
import screen.EditActions
import screen.ScreenInfo
import screen.ToolbarOptions
import settings.SettingsStorage
import subscriptiondata.SubscriptionApi
import subscriptiondata.SubscriptionsDbModel
import tracking.TrackingHelper

class SubscriptionsViewModel(
    context: Context,
    scope: CoroutineScope,
    val interactor: SubscriptionApi,
    private val programSetRepository: ProgramSetRepository,
    private val actionHandler: ProgramSetActionHandler,
    settingsStorage: SettingsStorage
) : BaseListViewModel(context, scope), EditActions,
    ListViewModel<ProgramSetObservable, ProgramSet> {

    /**
     * The callback requests an update, so choosing a new sort order rebuilds the list.
     */
    private val sortTypeDelegate = SortTypeDelegate(settingsStorage) {
        requestUpdate()
    }

    /**
     * Its editing value is handed to every ProgramSetItem, so items are rebuilt with the current
     * edit mode after each toggle.
     */
    private val editListDelegate = EditListState<ProgramSetObservable, ProgramSet>()

    /**
     * Passed into each item's action handler, so teaser actions are tied to this page's tracking
     * name and list structure.
     */
    val pageInfo: PageInfo = PageInfo(TrackingHelper.trackingName("Klangraum/Meins/Abos"), listStructure)

    override val toolbarOptions: ToolbarOptions?
        get() = null

    /**
     * Being a getter, each read builds a new ScreenInfo; the fragment reads it once, for its
     * header.
     */
    override val screenInfo: ScreenInfo
        get() = ScreenInfo("Meins", "Abos")

    /**
     * Runs after the properties declared above it, so sortTypeDelegate already exists when
     * observed; emptyScreen sits below but is lazy, so it is safe to use later.
     */
    init {
        observe(sortTypeDelegate.sortType, sortTypeDelegate.changeListener)
        observe(interactor.state, changeCallback)
        observe(interactor.changes, changeCallback)

        // Loading starts once per view model instance, before any pull-to-refresh.
        interactor.refresh()
    }

    /**
     * Deferred until the first build that needs it, so the string lookup happens at most once.
     */
    private val emptyScreen by lazy {
        EmptyScreenData("es_subscription.json", context.getString(R.string.es_subscription_msg))
    }

    override fun startEditing() {
        editListDelegate.startEditing()
        requestUpdate()
    }

    override fun stopEditing() {
        editListDelegate.stopEditing()
        requestUpdate()
    }

    override fun buildItems(): List<Any> = listStructure.structured {
        val subscriptions = interactor.state.data as SubscriptionsDbModel
        if (subscriptions.programSets.isNotEmpty()) {
            // While editing, the sort header is left out and only the spacer stays above the list.
            if (!editListDelegate.isEditing()) {
                pageHeader(sortTypeDelegate.sortType)
            }

            pageHeader(Spacer(72))
            // Grouping is on only when not editing and the sort type is not NONE; editing, or
            // NONE, gives false either way.
            val doGrouping = !(editListDelegate.isEditing() || sortTypeDelegate.sortType.value == SortType.NONE)
            // Each observable becomes an editable item and a ProgramSetInfo; every group returned
            // by sortAndGroup becomes its own teaser list.
            sortAndGroup(programSetRepository.obtainAll(subscriptions.programSets),
                { observable ->
                    ProgramSetItem(observable, false, editListDelegate.editing).apply {
                        // Gives each item a handler bound to that item, the page info and the
                        // shared program set action handler.
                        itemActionHandler = ItemActionHandler(this, pageInfo, actionHandler)
                    }
                },
                { observable -> ProgramSetInfo(observable, interactor) },
                sortTypeDelegate.sortType.value,
                doGrouping
            ).forEach { teaserList(it, null) }
        }
        // Added whether or not there are subscriptions; the empty screen data is supplied for the
        // case of no content.
        dataState(interactor, emptyScreenData = emptyScreen)
    }

    /**
     * Returns the same EditListState instance that startEditing and stopEditing change.
     */
    override fun getEditListDelegate(): EditListDelegate =
        editListDelegate

    class ViewModelFactory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val appComponent = ServiceLocator.get() as AppComponent
            return SubscriptionsViewModel(
                appComponent.context(),
                appComponent.scope(),
                appComponent.subscriptionApi(),
                appComponent.programSetRepository(),
                ProgramSetActionHandler(
                    (ServiceLocator.get() as AppComponent).let {
                        // The use case shares the subscription API and coroutine scope taken from
                        // the service locator.
                        ProgramSetDetailInteractionUseCase(it.subscriptionApi(), it.scope())
                    },
                    (ServiceLocator.get() as AppComponent).scope()
                ),
                SettingsStorage(appComponent.context(), 1)
            ) as T
        }
    }

    override fun onCleared() {}
}
