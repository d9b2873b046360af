/*
 * Builds the bookmarks list screen. Bookmarked items come from BookmarksInteractor, become
 * AudioObservable values through AudioRepository, are sorted by the persisted sort type and are
 * wrapped as EpisodeTeaser rows. An EditDelegate keeps one selection state per item and hands
 * changed model lists back to the interactor. Sort, playlist and loading-state changes are
 * registered as sources, and selection commands call requestUpdate, so buildItems runs again after
 * each of them.
 */
package de.dradefen.audiothek.profile.bookmarks

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.database.bookmarks.BookmarksInteractor
import de.dradefen.audiothek.data.download.DownloadManager
import de.dradefen.audiothek.data.download.DownloadState
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.profile.group.SortType
import de.dradefen.audiothek.profile.group.SortTypeDelegate
import de.dradefen.audiothek.profile.group.groupByTitle
import de.dradefen.audiothek.profile.group.sortItems
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import di.AppComponent
import editing.EditDelegate
import headers.Header
import itemactions.ItemDependencies
import itemactions.ItemFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceLocator
import pages.ApiModel
import pages.BookmarkState
import pages.EditModeHost
import playback.PlayerController
import repository.AudioRepository
import settings.SettingsStorage
import tracking.TrackingContext
import ui.EditModeButton
import ui.EditModeButtons
import ui.EmptyScreen
import ui.EpisodeTeaser
import ui.update
import viewmodels.EditableList
import viewmodels.ViewState

class BookmarksViewModel(
    context: Context,
    val interactor: BookmarksInteractor,
    private val playerObservable: PlayerController,
    private val downloadManager: DownloadManager,
    private val audioModelRepository: AudioRepository,
    private val itemFactory: ItemFactory<EpisodeTeaser>,
    settingsStorage: SettingsStorage
) : BaseListViewModel(context, null), EditModeHost, EditableList<AudioObservable, AudioModel> {

    /**
     * Reads every dependency from the AppComponent held by ServiceLocator. The unchecked cast
     * means a BookmarksViewModel comes back whatever modelClass is asked for.
     */
    class ViewModelFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val appComponent = ServiceLocator.get() as AppComponent
            val context = appComponent.context()
            return BookmarksViewModel(
                context = context,
                interactor = appComponent.bookmarksInteractor(),
                playerObservable = appComponent.playerManager().playerObservable,
                downloadManager = appComponent.downloadManager(),
                itemFactory = (ServiceLocator.get() as AppComponent).let { component ->
                    ItemFactory<EpisodeTeaser>(
                        (ServiceLocator.get() as AppComponent).run {
                            // The teaser factory's dependencies come from the same component as
                            // the view model's own services.
                            ItemDependencies(
                                audioRepository(),
                                downloadManager(),
                                bookmarksInteractor(),
                                subscriptionApi(),
                                playerManager(),
                                context(),
                                coroutineScope()
                            )
                        },
                        component.subscriptionApi(),
                        component.playerManager()
                    )
                },
                audioModelRepository = appComponent.audioRepository(),
                settingsStorage = SettingsStorage(appComponent.context(), 0)
            ) as T
        }
    }

    /**
     * Keeps the chosen sort type in settingsStorage. Any change calls requestUpdate, so the list
     * is rebuilt in the new order.
     */
    val sortTypeDelegate =
        SortTypeDelegate(
            settingsStorage = settingsStorage,
            changeCallback = { requestUpdate() }
        )
    override val pageConfig: BookmarkState
        get() = BookmarkState("Meins", "Merkliste")
    override val headerConfig: ApiModel?
        get() = null
    /**
     * One page context is created on first use and shared by every teaser row.
     */
    private val pageTrackingContext: TrackingContext.Page by lazy {
        TrackingContext.Page("bookmarks")
    }
    /**
     * Each button sets the matching selections to its checked value. "Select all" touches every
     * entry, the second only finished episodes, and the third only episodes whose download state
     * is Complete. Only items that already have an entry in editDelegate.selections are affected.
     */
    private val editModeButtons = EditModeButtons(
        listOf(
            EditModeButton(buttonLabel = getString(R.string.edit_select_all)) { checked ->
                editDelegate.selections.map { it.value.set(checked) }
            },
            EditModeButton(buttonLabel = getString(R.string.edit_select_finished)) { checked ->
                editDelegate.selections
                    .filter { it.key.model.isFinished() }
                    .map { it.value.set(checked) }
            },
            EditModeButton(buttonLabel = getString(R.string.edit_select_downloaded)) { checked ->
                editDelegate.selections
                    .filter { downloadManager.downloadState(it.key.model) == DownloadState.Complete }
                    .map { it.value.set(checked) }
            },
        )
    )
    /**
     * Assigned in init. The buttons above read it only inside their lambdas, which run after
     * construction.
     */
    override val editDelegate: EditDelegate<AudioObservable, AudioModel>
    private val emptyScreen: EmptyScreen by lazy {
        EmptyScreen(
            imageFileName = "es_bookmark.json",
            message = getString(R.string.es_bookmark_msg)
        )
    }

    /**
     * Every selection command first changes the delegate and then requests an update, so the check
     * marks on the teasers are redrawn.
     */
    override fun selectAll() {
        editDelegate.selectAll()
        requestUpdate()
    }

    override fun clearSelection() {
        editDelegate.clearSelection()
        requestUpdate()
    }

    override fun toggleSelection() {
        editDelegate.toggleSelection()
        requestUpdate()
    }

    /**
     * The delegate starts with observables for the items already stored. Its callback replaces the
     * stored items in a coroutine. If the list is then empty, it waits 500 ms before setting
     * emptyState to Loaded.
     */
    init {
        editDelegate = EditDelegate(
            map = interactor.getItems().map {
                audioModelRepository.toObservable(it)
            }
        ) { models ->
            scope().launch {
                interactor.replaceItems(models)
                if (interactor.getItems().isEmpty()) {
                    delay(500)
                    emptyState.update(ViewState.Loaded)
                }
            }
        }
        // Sources are added before asyncReload, so the reload's playlist and loading-state results
        // trigger a rebuild.
        addSource(sortTypeDelegate.sortType, sortTypeDelegate.changeListener)
        addSource(interactor.playlistHolder, changeCallback)
        addSource(interactor.loadingState(), changeCallback)
        interactor.asyncReload()
    }

    override fun buildItems(): List<Any> = structured {
        // The value is true when edit mode is false or unset (null), so grouping applies outside
        // edit mode.
        val isAllSection = editDelegate.isEditMode.get() != true
        // Items are read fresh on each rebuild. The index of each item in the sorted order becomes
        // the header position: for example, the third teaser gets index 2.
        val episodeList = interactor.getItems().map {
            audioModelRepository.toObservable(it)
        }.sortItems(
            sortTypeDelegate.sortType.comparator,
            SortType.CREATION_DATE
        ).mapIndexed { index, audioObservable ->
            EpisodeTeaser(
                header = Header(
                    context.getString(R.string.nav_profile_bookmarks),
                    0,
                    index
                ),
                model = audioObservable,
                playerController = playerObservable,
                editMode = editDelegate.isEditMode,
                checkState = editDelegate.getSelection(audioObservable),
                trackingContext = pageTrackingContext
            ).apply {
                // The listener flips this item's selection. An unset (null) or false state becomes
                // true, and true becomes false.
                itemWithListener = itemFactory.create(this)
                (itemWithListener as ItemFactory.Entry).listener = {
                    val selection = editDelegate.getSelection(audioObservable)
                    selection.set(selection.get() != true)
                }
            }
        }.run {
            // Outside edit mode, the sorted teasers are split into groups by groupByTitle, using
            // the same comparator and the "all episodes" label.
            if (isAllSection) {
                groupByTitle(
                    sortTypeDelegate.sortType.comparator,
                    getString(R.string.profile_tag_all_episodes)
                )
            } else listOf(this) // in edit mode all episodes form one single list
        }
        // The header and lists are added only when at least one group exists. The header shows the
        // edit buttons in edit mode and the sort type otherwise.
        if (episodeList.isNotEmpty()) {
            pageHeader(if (editDelegate.isEditMode.get() == true) editModeButtons else sortTypeDelegate.sortType)
            episodeList.forEach {
                teaserList(it, null)
            }
        }
        // The data state is always appended, so loading and the empty screen can show even when no
        // teasers were added.
        dataState(
            interactor,
            emptyScreen = emptyScreen
        )
    }

}
