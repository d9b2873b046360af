/*
 * Wraps a ProgramSet for display and as a playback and playlist context. Title, id and image link
 * come straight from the model. items maps the model's entries to AudioObservable through the
 * repository, and getPlaylistItems unwraps them back to AudioModel. An optional color, set later,
 * notifies bound views when it changes. Settings is created lazily on first access.
 */
package de.dradefen.audiothek.data.observable

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.container.ItemContainer
import de.dradefen.audiothek.data.model.container.TitleProvider
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import settings.Settings
import media.MediaPlayInfo
import repository.AudioRepository

class ProgramSetObservable(programSet: ProgramSet, val audioModelRepository: AudioRepository) : DataObservable<ProgramSet>(programSet), ItemContainer<AudioObservable>, TitleProvider, ColorItem, MediaPlayInfo, PlaylistContext {
    val settings: Settings by lazy {
        Settings()
    }

    private var color: Int? = null

    override fun getColor(): Int? = color

    override fun getPlaylistItems(): List<AudioModel> {
        return items.map { observable -> observable.model }
    }

    override val imageUrl: String?
        get() = model.imageLink

    /**
     * The list is rebuilt by the repository on every read, so getPlaylistItems goes from model to
     * observables and back to models each time.
     */
    override val items: List<AudioObservable>
        get() = audioModelRepository.toObservables(model.items)
    override val itemId: String?
        get() = model.id
    override val itemTitle: String
        get() = model.title
    override val typeName: String
        get() = "Sendung"

    override fun getPlaylistTitle(): String? {
        return model.title
    }

    override val title: String
        get() = model.title

    override val subtitle: String?
        get() = null
    override val id: String
        get() = model.id

    override fun hasColor(): Boolean {
        return color != null
    }

    /**
     * hasColor stays false until the first call. Notifying here lets bound views pick up the new
     * color.
     */
    override fun setColor(color: Int) {
        this.color = color
        notifyChange()
    }
}
