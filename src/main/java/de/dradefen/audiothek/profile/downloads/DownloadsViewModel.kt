/*
 * Builds the downloads list screen. It reads the downloaded items from the interactor, turns each
 * into an observable through the audio repository, sorts them and, outside edit mode, groups them
 * into teaser sections. The page header and a data-state block are added to those sections.
 * Changes to the sort type, the item list or the interactor state each rebuild the list through
 * update(). A selection delegate drives edit mode: its editing flag swaps the sort header for the
 * edit buttons and turns grouping off. A deletion writes the new list back to the interactor.
 */
package de.dradefen.audiothek.profile.downloads

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cc.AppComponent

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.download.list.DownloadsInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.profile.group.SortType
import de.dradefen.audiothek.profile.group.SortTypeDelegate
import de.dradefen.audiothek.profile.group.groupByTitle
import de.dradefen.audiothek.profile.group.sortItems
import de.dradefen.audiothek.viewmodel.BaseListViewModel

import dg.EditModeButton
import dg.EditModeButtons
import dg.EmptyScreen
import dg.EpisodeTeaser
import dg.postEvent

import e4.ServiceLocator

import je.AudioActions
import je.AudioItemFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import od.PlayerController
import ud.AudioRepository
import qf.ApiModel
import qf.BookmarkState
import qf.ProfileHeaderProvider
import re.SettingsStorage
import sf.TrackingContext
import tf.HeaderItem
import xe.SelectionDelegate
import yf.EditDone
import yf.EditListable

class DownloadsViewModel(
    sortType: SortType?,
    context: Context,
    val interactor: DownloadsInteractor,
    private val playerObservable: PlayerController,
    private val audioModelRepository: AudioRepository,
    private val itemBuilder: AudioItemFactory<EpisodeTeaser>,
    settingsStorage: SettingsStorage
) : BaseListViewModel(context, null), ProfileHeaderProvider, EditListable<AudioObservable, AudioModel> {
    val pageTrackingContext by lazy { TrackingContext.Page("downloads") }

    /**
     * Each sort change calls update(), so the sections are rebuilt with the new order.
     */
    private val sortTypeDelegate = SortTypeDelegate(settingsStorage) { update() }
    /**
     * Each button receives a Boolean and writes it into the selection flags: the first button sets
     * all items, the second sets only items whose progress is finished.
     */
    val editModeButtons = EditModeButtons(
        listOf(
            EditModeButton(context.getString(R.string.edit_select_all)) {
                // The lambdas can refer to editDelegate, which is declared further down, because
                // they only run on a click, after construction has finished.
                for (item in editDelegate.editableItems.values) {
                    item.set(it)
                }
            },
            EditModeButton(context.getString(R.string.edit_select_finished)) {
                for ((_, item) in editDelegate.editableItems.filter { (key, _) ->
                    key.progress.isFinished
                }) {
                    item.set(it)
                }
            }
        )
    )

    /**
     * The delegate is seeded with a snapshot of the current items. On deletion, the list it hands
     * over is written back to the interactor. If the interactor then holds no items, EditDone is
     * posted after 500 ms.
     */
    private val editDelegate = SelectionDelegate<AudioObservable, AudioModel>(interactor.getItems().map {
        audioModelRepository.toObservable(it) as AudioObservable
    }, onDeleteItems = {
        viewModelScope.launch {
            interactor.setItems(it)
            if (interactor.getItems().isEmpty()) {
                delay(500)
                events.postEvent(EditDone)
            }
        }
    })

    private val emptyScreen by lazy { EmptyScreen("es_download.json", context.getString(R.string.es_downloads_msg)) }

    init {
        // A sort type passed in explicitly replaces the current one before the change listeners
        // are attached.
        sortType?.let {
            sortTypeDelegate.sortType.update(it)
        }
        observeChange(sortTypeDelegate.sortType, sortTypeDelegate.changeListener)
        observeChange(interactor.itemsObservable, changeCallback)
        observeChange(interactor.getState(), changeCallback)

        // The loaded data arrives through the two observables watched above, and each change
        // triggers a rebuild.
        interactor.asyncReload()
    }

    override fun buildItems() = sections.addSection {
        // Any editing value other than true, including null, counts as not editing.
        val autoplay = editDelegate.editing.get() != true
        val downloads = interactor.getItems().map {
            audioModelRepository.toObservable(it) as AudioObservable
        }
        // SortType.DOWNLOAD is passed as a second sort type alongside the current sort field.
        val downloadItems = downloads.sortItems(sortTypeDelegate.sortType.sortField, SortType.DOWNLOAD)
            .mapIndexed { index, item: AudioObservable ->
                EpisodeTeaser(
                    item = item,
                    header = HeaderItem(context.getString(R.string.nav_profile_downloads), 0, index),
                    playerObservable = playerObservable,
                    editing = editDelegate.editing,
                    selected = editDelegate.selectionFor(item),
                    trackingContext = pageTrackingContext
                ).apply {
                    // Triggering an item's listener enters edit mode and pre-selects that same
                    // item.
                    listItem = itemBuilder.build(this)
                    (listItem as AudioItemFactory.Item).listener = {
                        selectAll()
                        editDelegate.selectionFor(item).set(true)
                    }
                }
            }
        // Outside edit mode, items are grouped by title using the sort field, with the "recent"
        // label passed in. In edit mode they form one flat group, so that list always has exactly
        // one entry, even when it is empty.
        val items = if (autoplay) {
            downloadItems
                .groupByTitle(sortTypeDelegate.sortType.sortField, context.getString(R.string.profile_tag_recent))
        } else {
            listOf(downloadItems)
        }

        // The header and teaser lists appear only when there is at least one group. The data-state
        // block is added in every case, so the empty screen can still show.
        if (items.isNotEmpty()) {
            pageHeader(if (editDelegate.editing.get() == true) editModeButtons else sortTypeDelegate.sortType)
            items.forEach { group ->
                teaserList(group, null)
            }
        }
        dataState(interactor = interactor, emptyScreenBuilder = emptyScreen)
    }

    /**
     * These overrides map to delegate calls rather than their names: selectAll starts editing,
     * selectFinished confirms it and deselectAll stops it. Each one rebuilds the list afterwards.
     */
    override fun selectAll() {
        editDelegate.startEditing()
        update()
    }

    override fun selectFinished() {
        editDelegate.confirmEditing()
        update()
    }

    override fun deselectAll() {
        editDelegate.stopEditing()
        update()
    }

    override fun getEditDelegate() = editDelegate

    override fun getBannerInfo(): ApiModel? = null
    override fun getProfileHeader() = BookmarkState("Meins", "Downloads")

    @Suppress("UNCHECKED_CAST")
    class DownloadsViewModelFactory(private val sortType: SortType?) : ViewModelProvider.Factory {
        // modelClass is ignored, and the DownloadsViewModel is cast to T unchecked. Every
        // dependency comes from ServiceLocator.component() cast to AppComponent, so a component of
        // another type fails with a ClassCastException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val application = ServiceLocator.component()
            val context = (application as AppComponent).context()
            val itemsComponent = ServiceLocator.component()
            val actionsComponent = ServiceLocator.component() as AppComponent
            return DownloadsViewModel(
                sortType,
                context,
                application.downloadsInteractor(),
                application.playerManager().playerObservable,
                application.audioModelRepository(),
                AudioItemFactory(
                    AudioActions(
                        actionsComponent.audioModelRepository(),
                        actionsComponent.downloadManager(),
                        actionsComponent.bookmarksInteractor(),
                        actionsComponent.subscriptionApi(),
                        actionsComponent.playerManager(),
                        actionsComponent.context(),
                        actionsComponent.applicationScope()
                    ), (itemsComponent as AppComponent).subscriptionApi(),
                    itemsComponent.playerManager()
                ),
                SettingsStorage(application.context(), 1)
            ) as T
        }
    }
}
