/*
 * Builds the list that lets the user swap existing favorite livestreams for one stream loaded by
 * id. EditListDelegate holds a selection flag for each current favorite. Observers on those flags
 * lock editing after the first selection and refresh the list. update() shows each favorite, and a
 * selected one is replaced by a header item for the new stream. While nothing is selected, the
 * header is appended after a divider instead. The delegate's callback unfavorites the streams it
 * receives and favorites this stream.
 */
package de.dradefen.audiothek.publicationService.liveStreamDialog

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.interactions.createInteractions
import de.dradefen.audiothek.interactions.livestream.favorite
import de.dradefen.audiothek.interactions.livestream.unfavorite
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import di.AppComponent
import editing.EditListDelegate
import items.DividerItem
import items.LivestreamTeaserItem
import kotlinx.coroutines.launch
import locator.ServiceLocator
import repository.AudioRepository

class EditFavoriteLivestreamsDialogViewModel(id: String) : BaseListViewModel() {

    /**
     * This is the stream that will become a favorite. Its model supplies every header item.
     */
    private val stream =
        AudioRepository.shared.loadAudio(id) as AudioObservable
    /**
     * This flag is shared by all favorite teaser items. It starts true, and this class only ever
     * sets it to false.
     */
    private val editEnabled = ObservableField(true)
    private val editListDelegate: EditListDelegate<AudioObservable, AudioModel> = EditListDelegate(
        (ServiceLocator.component() as AppComponent).favoritesInteractor().observables
    ) { streams ->
        // Replaces the given favorites with this stream
        CoroutineScopeRegistry.getAppScope().launch {
            streams.forEach {
                it.unfavorite()
            }
            // This call runs after the loop, in the same coroutine.
            stream.model.favorite()
        }
    }

    init {
        // Only the state fields that exist when init runs get an observer.
        editListDelegate.states().values.forEach {
            observeField(it) {
                // The first selection disables editing. After that, the click guard below ignores
                // taps on every row.
                if (editEnabled.get() == true && editListDelegate.hasSelection()) {
                    editEnabled.set(false)
                }
                changeCallback.notifyChange(it, -1)
            }
        }
        // reset() runs after the observers are registered, so any state change it makes reaches
        // them.
        editListDelegate.reset()
    }

    override fun update(): List<Any> = listStructure.structured {
        teaserList(
            editListDelegate.states().keys.map { streams ->
                if (editListDelegate.stateOf(streams).get() == true) {
                    createHeaderItem()
                } else {
                    (streams.model).let {
                        LivestreamTeaserItem(
                            it.id,
                            it.title ?: "",
                            it.imageLink ?: "",
                            editEnabled
                        ).also { stream ->
                            stream.interactions = createInteractions(onClick = {
                                if (editEnabled.get() == true) {
                                    // The audio is looked up again by the teaser's id, and that
                                    // item's selection flag is toggled.
                                    editListDelegate.toggle(
                                        AudioRepository.shared.loadAudio(stream.id) as AudioObservable
                                    )
                                }
                            })
                        }
                    }
                }
            },
            null
        )
        // Once a favorite is selected, the header appears in its place, so the trailing divider
        // and header are dropped.
        if (!editListDelegate.hasSelection()) {
            teaserList(DividerItem(), null)
            teaserList(createHeaderItem(), null)
        }
    }

    /**
     * The header gets its own false flag, separate from editEnabled.
     */
    fun createHeaderItem(): LivestreamTeaserItem {
        return LivestreamTeaserItem(
            stream.model.id,
            stream.model.title ?: "",
            stream.model.imageLink ?: "",
            ObservableField(false)
        )
    }

    class ViewModelFactory(
        private val itemId: String
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            // The cast is unchecked because this class is returned whatever modelClass asks for.
            @Suppress("UNCHECKED_CAST")
            return EditFavoriteLivestreamsDialogViewModel(
                itemId
            ) as T
        }

    }
}
