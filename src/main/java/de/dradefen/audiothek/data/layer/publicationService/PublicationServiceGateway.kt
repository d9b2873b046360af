package de.dradefen.audiothek.data.layer.publicationService

import de.dradefen.audiothek.data.base.RestGateway
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import de.dradefen.audiothek.data.repository.PublicationServiceRepository
import java.io.IOException

/**
 * Gateway for [de.dradefen.audiothek.data.model.PublicationService]
 *
 * @param link the publicationservice endpoint to query
 * @param serviceId the id for the service
 */
class PublicationServiceGateway(val link: String, val serviceId: String) :
    RestGateway<PublicationService>() {

    /**
     * Failures of the REST call on link reach the caller as IOException.
     */
    @Throws(IOException::class)
    override fun fetch(): PublicationService? {
        return fetch(PublicationService::class.java, link)
    }

    /**
     * The observable is looked up in the repository by serviceId, not by link.
     */
    override fun create(): PublicationServiceObservable {
        return PublicationServiceRepository.get().getObservable(serviceId)
    }
}
