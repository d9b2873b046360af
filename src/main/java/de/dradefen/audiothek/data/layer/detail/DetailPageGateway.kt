/*
 * Fetches a single audio model from a fixed link. The id is used only to look up the repository's
 * observable in create().
 */
package de.dradefen.audiothek.data.layer.detail

import de.dradefen.audiothek.data.base.RestGateway
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import java.io.IOException

class DetailPageGateway(link: String, id: String) : RestGateway<AudioModel>() {

    /**
     * Every fetch() requests this same link, so there is no paging.
     */
    private val audioLink: String = link
    private val audioId: String = id

    override fun create(): AudioModelObservable {
        return AudioModelRepository.get().getObservable(audioId)
    }

    @Throws(IOException::class)
    override fun fetch(): AudioModel? {
        return fetch(AudioModel::class.java, audioLink)
    }
}
