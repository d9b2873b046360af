/*
 * Builds the listening-history list screen from the history interactor's items, leaving out live
 * streams. Outside edit mode the items are sorted by last played and grouped by title; in edit
 * mode they form one flat list under a bar of selection buttons. Selections and deletions go
 * through a SelectionEditDelegate, whose onChanged callback writes the remaining items back and
 * leaves the screen once no playable entry is left. The nested factory pulls every dependency from
 * ServiceLocator.
 */
package de.dradefen.audiothek.profile.history

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.database.history.HistoryInteractor
import de.dradefen.audiothek.data.download.DownloadManager
import de.dradefen.audiothek.data.download.DownloadState
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.profile.EditListDelegate
import de.dradefen.audiothek.profile.group.SortType
import de.dradefen.audiothek.profile.group.groupByTitle
import de.dradefen.audiothek.profile.group.sortItems
import de.dradefen.audiothek.viewmodel.BaseListViewModel

import ui.ButtonBar
import ui.EditModeButton
import ui.EmptyScreen
import ui.EpisodeTeaser
import ui.postEvent

import di.ServiceLocator

import component.AppComponent

import actions.TeaserActionBinder
import actions.TeaserActionHandler

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import player.PlayerController

import pages.ContentInfo
import pages.PageInfo
import pages.TrackablePage

import positions.Page

import tracking.TrackingContext

import repository.AudioRepository

import edit.SelectionEditDelegate

import base.EditableScreen
import base.NavigateBack

class HistoryViewModel(
    context: Context,
    val interactor: HistoryInteractor,
    val playerObservable: PlayerController,
    private val downloadManager: DownloadManager,
    private val audioModelRepository: AudioRepository,
    private val audioModelProvider: TeaserActionBinder<EpisodeTeaser>,
) : BaseListViewModel(context, null),
    TrackablePage,
    EditableScreen<AudioObservable, AudioModel> {

    /**
     * Lazy, so the screen context is created on first use and then shared by every teaser built in
     * update().
     */
    val pageTrackingContext by lazy { TrackingContext.Screen("history") }

    /**
     * Each button's lambda gets a boolean and sets it on the matching selection observables: all
     * entries, finished entries, or fully downloaded entries. The lambdas only run on a click, so
     * editDelegate, declared below, is initialized by then.
     */
    val editModeButtons: ButtonBar = ButtonBar(
        listOf(
            EditModeButton(context.getString(R.string.edit_select_all)) { selected ->
                editDelegate.selections().forEach { (_, observable) ->
                    observable.set(selected)
                }
            },
            EditModeButton(context.getString(R.string.edit_select_finished)) { selectFinished ->
                editDelegate.selections().filterKeys { audio ->
                    audio.model.isFinished()
                }.forEach { (_, observable) ->
                    observable.set(selectFinished)
                }
            },
            EditModeButton(context.getString(R.string.edit_select_downloaded)) { selectDownloads ->
                editDelegate.selections().filterKeys { audio ->
                    downloadManager.getDownloadState(audio.model) == DownloadState.Complete
                }.forEach { (_, observable) ->
                    observable.set(selectDownloads)
                }
            },
        ),
    )

    /**
     * The delegate is seeded once with the items present at construction, each wrapped as an
     * observable by the repository.
     */
    val editDelegate: SelectionEditDelegate<AudioObservable, AudioModel> = SelectionEditDelegate(
        items = interactor.getItems().map { item ->
            audioModelRepository.toObservable(item)
        },
        onChanged = { updatedItems ->
            scope.launch {
                // The reduced list is persisted first, so the emptiness check below reads the list
                // after the change.
                interactor.asyncSet(updatedItems)
                // Leave the screen shortly after the last playable entry is gone.
                val didRemoveAll = interactor.getItems().filterNot { audio -> audio.isLiveStream() }.isEmpty()
                if (didRemoveAll) {
                    delay(500)
                    events.postEvent(NavigateBack)
                }
            }
        },
    )

    /**
     * Runs after editModeButtons and editDelegate are initialized, because property initializers
     * and init blocks run in declaration order. A change in the playlist wrapper or the
     * subscriptions then triggers changeCallback.
     */
    init {
        addSource(interactor.playlistWrapper, changeCallback)
        addSource(interactor.getSubscriptions(), changeCallback)
        interactor.asyncReload()
    }

    /**
     * The JSON name and the message are passed together to EmptyScreen, which dataState shows when
     * the list is empty.
     */
    private val emptyScreen by lazy {
        EmptyScreen("es_history.json", context.getString(R.string.es_history_msg))
    }

    /**
     * Each edit callback calls refresh() after the delegate call so update() runs again and
     * switches between grouped and flat layouts.
     */
    override fun onEditStart() {
        editDelegate.startEdit()
        refresh()
    }

    override fun onEditDelete() {
        editDelegate.deleteSelected()
        refresh()
    }

    override fun onEditCancel() {
        editDelegate.cancelEdit()
        refresh()
    }

    override fun update(): List<Any> = structure.structured {
        // A null edit mode counts as not editing, so grouping stays on until edit mode is
        // explicitly true.
        val shouldGroup = editDelegate.editMode.get() != true
        val sortType = SortType.LAST_PLAYED

        // LAST_PLAYED is the primary sort and NONE the secondary one. The index in mapIndexed is
        // the position in this sorted flat list, before any grouping.
        val playlistItems = interactor.getItems().run { audioModelRepository.toObservables(this) }
            .filterNot { observableAudio -> observableAudio.isLiveStream() }
            .sortItems(sortType, SortType.NONE)
            .mapIndexed { index, audio ->
                EpisodeTeaser(
                    observableAudio = audio,
                    trackingContext = Page(
                        screen = context.getString(R.string.nav_profile_history),
                        positionInRow = 0,
                        positionInList = index,
                    ),
                    playerController = playerObservable,
                    editModeProvider = editDelegate.editMode,
                    selectedProvider = editDelegate.selectionOf(audio),
                    pageContext = pageTrackingContext,
                ).also { teaser ->
                    val actions = audioModelProvider.bind(teaser)
                    // onRemove writes back the current history without every item equal to this
                    // teaser's model, through the same asyncSet path as a bulk delete.
                    teaser.actions = actions
                    (actions as TeaserActionBinder.BoundActions).onRemove = {
                        scope.launch { interactor.asyncSet(interactor.getItems().filter { item -> item != audio.model }) }
                    }
                }
            }.run {
                // Both branches yield a list of lists, so the loop below emits one teaserList per
                // group, or a single teaserList in edit mode.
                if (shouldGroup) {
                    groupByTitle(sortType, "")
                } else {
                    listOf(this)
                }
            }

        // The header and teasers are only added when at least one group exists; otherwise only the
        // data state is emitted.
        if (playlistItems.isNotEmpty()) {
            if (editDelegate.editMode.get() == true) {
                pageHeader(editModeButtons)
            }
            playlistItems.forEach { teaserEntry ->
                teaserList(teaserEntry, null)
            }
        }

        // playlistItems::isEmpty is true when no group exists, for example when the history holds
        // only live streams, and that case shows emptyScreen.
        dataState(interactor, emptyList = playlistItems::isEmpty, info = emptyScreen)
    }

    override fun editListDelegate(): EditListDelegate = editDelegate

    override fun contentInfo(): ContentInfo? = null

    /**
     * The page labels are fixed strings rather than resources, so they do not change with the
     * device locale.
     */
    override fun pageInfo(): PageInfo = PageInfo("Meins", "Verlauf")

    class ViewModelFactory : ViewModelProvider.Factory {

        // modelClass is not checked: the factory always builds a HistoryViewModel and casts it to
        // T unchecked.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each component fetched in this method is cast to AppComponent, so the locator must
            // return that type here.
            val appComponent = ServiceLocator.component() as AppComponent
            val context = appComponent.context()
            val historyInteractor = appComponent.historyInteractor()
            val playerObservable = appComponent.playerManager().playerObservable
            val downloadManager = appComponent.downloadManager()

            val componentProvider = ServiceLocator.component()
            val mediaComponent = ServiceLocator.component() as AppComponent
            val audioRepository = mediaComponent.audioModelRepository()
            val actionDownloadManager = mediaComponent.downloadManager()
            val bookmarksInteractor = mediaComponent.bookmarksInteractor()
            val subscriptionApi = mediaComponent.subscriptionApi()
            val playerManager = mediaComponent.playerManager()
            val actionContext = mediaComponent.context()
            val applicationScope = mediaComponent.applicationScope()
            // The action handler and the binder built from it supply each teaser's actions through
            // bind() in update().
            val actionHandler = TeaserActionHandler(
                audioRepository,
                actionDownloadManager,
                bookmarksInteractor,
                subscriptionApi,
                playerManager,
                actionContext,
                applicationScope,
            )
            val providerComponent = componentProvider as AppComponent
            val audioModelProvider = TeaserActionBinder<EpisodeTeaser>(
                actionHandler,
                providerComponent.subscriptionApi(),
                providerComponent.playerManager(),
            )

            // The repository passed here comes from appComponent, not from the audioRepository
            // given to the action handler.
            return HistoryViewModel(
                context = context,
                interactor = historyInteractor,
                playerObservable = playerObservable,
                downloadManager = downloadManager,
                audioModelRepository = appComponent.audioModelRepository(),
                audioModelProvider = audioModelProvider,
            ) as T
        }
    }
}
