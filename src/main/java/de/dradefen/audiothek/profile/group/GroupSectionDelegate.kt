/*
 * Builds the data side of one grouped section. It turns the playlist from a subclass-supplied
 * PlaylistLoader into a flat list: a sort header followed by sorted AudioItem entries. That list
 * is pushed into the RecyclerView's binding adapter and mirrored into a FuturePlaylistContainer
 * that cells can bind to. Rebuilds run through throttledModelChanged with a 100 ms window, so
 * bursts of sort or playlist changes do not each rebuild. recyclerView is cleared by the fragment
 * when its view is destroyed, after which the item and resource lookups return empty lists or
 * null.
 */
package de.dradefen.audiothek.profile.group

import android.content.res.Resources
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import b0.getBindingAdapter
import bc.PlaylistObservable
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer
import de.dradefen.audiothek.data.preferences.PreferencesStorage
import de.dradefen.audiothek.data.utils.throttle
import de.dradefen.audiothek.profile.group.section.GroupSectionSettingsItem
import de.dradefen.audiothek.recycler.adapter.RecyclerAnimationAdapter
import fd.AudioItem
import ke.PlaylistLoader
import nd.AudioModelRepository
import ne.SortHeaderItem
import oe.DateSorter
import oe.DownloadSorter
import oe.DurationSorter
import oe.ListenedSorter
import oe.MarkedSorter
import oe.SectionSorter
import oe.ShowSorter
import oe.StationSorter
import oe.TitleSorter

abstract class GroupSectionDelegate constructor(var recyclerView: RecyclerView?) {
    /**
     * The same SortHeaderItem is the first list entry and the source of sortType, so the header
     * cell and the sorter share one state.
     */
    val type: SortHeaderItem by lazy { SortHeaderItem(getSectionType()) }
    /**
     * Created and removed by GroupSectionFragment, which registers it on both type and the
     * playlist observable.
     */
    var sortCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Null until updatePlaylistContainer first succeeds; later rebuilds only replace its items.
     */
    var playlistContainer: FuturePlaylistContainer? = null
    var sectionType: Int? = null

    abstract fun getPreferencesStorage(): PreferencesStorage<GroupSectionSettingsItem>

    abstract fun getSectionType(): Int

    abstract fun getTitleResId(): Int?

    abstract fun getPlaylistLoader(): PlaylistLoader

    private val onModelChanged: () -> Unit = {
        val updatedValues = arrayListOf<Any>()
        val currentPlaylistModel = getPlaylistObservable().item as PlaylistModel
        if (currentPlaylistModel.items.isNotEmpty()) {
            updatedValues.add(type)

            val audioItems = currentPlaylistModel.items.map {
                val repository = AudioModelRepository.instance
                // Reuses the first observable the repository already holds for the id and creates
                // one only when none is found.
                val observable = repository.find(it.id).let { found ->
                    if (found.isEmpty()) repository.create(it) else found.first()
                }
                observable as AudioItem
            }

            // Without resources the sorter never runs, so the list holds only the header.
            getResources()?.let { resources ->
                val sorter: SectionSorter<AudioItem> = when (type.sortType) {
                    0 -> DownloadSorter(resources, updatedValues, 0)
                    1 -> ShowSorter(resources, updatedValues)
                    2 -> StationSorter(resources, updatedValues)
                    3 -> DateSorter(resources, updatedValues)
                    4 -> TitleSorter(resources, updatedValues)
                    5 -> DownloadSorter(resources, updatedValues, 1)
                    6 -> DurationSorter(resources, updatedValues)
                    7 -> ListenedSorter(resources, updatedValues)
                    8 -> MarkedSorter(resources, updatedValues)
                    else -> DateSorter(resources, updatedValues)
                }

                // The sorters were built around updatedValues, and the adapter below receives that
                // same list after setSortedItems.
                val sortedAudioItems = sorter.sort(audioItems)
                sorter.setSortedItems(sortedAudioItems)
            }
        }

        recyclerView?.let { rv ->
            rv.getBindingAdapter()?.apply {
                // An animation adapter is given the RecyclerView before the new items replace the
                // old ones.
                if (this is RecyclerAnimationAdapter) {
                    recyclerView?.let {
                        setRecordVisibleItems(it)
                    }
                }

                setItems(updatedValues)
            }
        }

        if (playlistContainer == null) {
            updatePlaylistContainer()
        } else {
            playlistContainer?.setItems(getItems())
        }
    }

    /**
     * All rebuilds should go through this throttled wrapper, with a 100 ms window, rather than
     * through onModelChanged directly.
     */
    val throttledModelChanged: () -> Unit = throttle(100L, onModelChanged)

    fun getItems(): List<AudioItem> {
        // Keeps only AudioItem rows, dropping headers; returns an empty list when the view,
        // adapter or its items are missing.
        return recyclerView?.getBindingAdapter()?.let {
            it.items?.mapNotNull { item ->
                item as? AudioItem
            }
        } ?: emptyList()
    }

    fun getAllItems(): List<Any> {
        return recyclerView?.getBindingAdapter()?.items ?: emptyList()
    }

    fun getPlaylistObservable(): PlaylistObservable {
        return getPlaylistLoader().getPlaylistObservable()
    }

    fun getResources(): Resources? {
        // Uses the application context, so resources stay reachable as long as the RecyclerView is
        // attached to a context.
        return recyclerView?.context?.applicationContext?.resources
    }

    fun updatePlaylistContainer() {
        // Needs both a title resource and resources; if either is null, the previous container,
        // possibly null, is kept.
        getTitleResId()?.let { resId ->
            getResources()?.let { resources ->
                playlistContainer = FuturePlaylistContainer(null, resources.getString(resId), getItems())
            }
        }
    }

}
