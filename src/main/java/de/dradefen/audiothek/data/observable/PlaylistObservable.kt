/*
 * Wraps a PlaylistModel and exposes its audio items as observables created by
 * AudioModelRepository. A color can be assigned and is stored only in this object. playlistItems
 * turns the item linker on, with a type tied to this instance, while it builds the items, and
 * turns it off again afterwards.
 */
package de.dradefen.audiothek.data.observable

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.container.ItemContainer
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.repository.AudioModelRepository

class PlaylistObservable(model: PlaylistModel) : DataObservable<PlaylistModel>(model),
    ItemContainer<AudioModelObservable>, ColorItem, PlaylistContext {

    /**
     * This stays null until setColor is called; hasColor and getColor depend on it.
     */
    private var colorValue: Int? = null

    override fun applyLinker(repo: AudioModelRepository, active: Boolean, type: String) {
        repo.setLinkerObs(items, type, active)
    }

    /**
     * The type string is derived from this instance's hash code.
     */
    fun getLinkerType(): String = "playlist${hashCode()}"

    override val title: String?
        get() = get().title

    override fun getColor(): Int? = colorValue

    override fun setColor(color: Int) {
        colorValue = color
    }

    override val imageUrl: Nothing?
        get() = null

    override val items: List<AudioModelObservable>
        get() = AudioModelRepository.get().createModelList(get().items)

    override val playlistItems: List<AudioModel>
        get() {
            // The linker is turned on under this instance's type before the observables are
            // created, and turned off only after their models have been extracted.
            setItemLinker(true, getLinkerType())
            val items = items.map { it.get() }
            setItemLinker(false, getLinkerType())
            return items
        }

    override fun hasColor(): Boolean = colorValue != null

    override fun set(data: PlaylistModel) {
        // Here the type linker is reset before super.set stores the new model, which is the
        // reverse of the order in HomePageObservable.
        resetTypeLinker()
        super.set(data)
    }
}
