/*
 * Holds one PlaylistContainerInteractor, obtained from newInstance on first access.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.database.playlist.PlaylistContainerInteractor

object PlaylistContainerInteractorRegistry {
    val interactor by lazy {
        PlaylistContainerInteractor.newInstance()
    }
}
