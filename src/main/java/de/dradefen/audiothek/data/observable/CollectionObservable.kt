/*
 * Wraps an editorial collection so it can serve as an item container, a color source and a
 * playlist context. Items are turned into repository observables on each request. set() resets the
 * type linker before storing new data.
 */
package de.dradefen.audiothek.data.observable

import androidx.annotation.ColorInt

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.container.ItemContainer
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import de.dradefen.audiothek.data.repository.AudioModelRepository

class CollectionObservable(model: EditorialCollection) : DataObservable<EditorialCollection>(model),
    ItemContainer<AudioModelObservable>, ColorItem, PlaylistContext {

    @ColorInt
    private var color: Int? = null

    /**
     * Builds a playlist-specific linker type from the hash code.
     */
    val playlistLinkerId
        get() = "playlist${hashCode()}"

    override fun applyLinker(repo: AudioModelRepository, active: Boolean, type: String) {
        repo.setLinkerObs(getItems(), type, active)
    }

    override fun getColor(): Int? = color

    override fun getImageUrl(): String? = get().imageLink

    override fun getItems() = AudioModelRepository.get().createModelList(get().items)

    /**
     * The items are linked under the playlist id only while they are mapped to their models, then
     * unlinked before returning.
     */
    override fun getPlaylistItems(): List<AudioModel> {
        setItemLinker(true, playlistLinkerId)
        val playlistItems = getItems().map { model -> model.get() }
        setItemLinker(false, playlistLinkerId)
        return playlistItems
    }

    override fun getTitle(): String? = get().title

    override fun hasColor(): Boolean = color != null

    override fun setColor(color: Int) {
        this.color = color
        notifyChange()
    }

    override fun set(data: EditorialCollection) {
        resetTypeLinker()
        super.set(data)
    }
}
