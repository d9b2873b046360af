/*
 * Loads a publication service through a REST gateway on the shared executor and keeps the result
 * in the database. The companion builds a PublicationServiceGateway from a link and an id and
 * takes the observable from that gateway. Each fetch then runs a PublicationServiceFetchTask with
 * saving switched on, so program sets that arrive empty are filled back in from Realm.
 */
package de.dradefen.audiothek.data.layer.publicationService

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import java.util.concurrent.ExecutorService

/**
 * Interactor for a PublicationService.
 *
 */
class PublicationServiceInteractor(
    walker: ExecutorService,
    gateway: JsonGateway<PublicationService>,
    observable: PublicationServiceObservable
) : ObservableStateInteractor<PublicationServiceObservable, PublicationService>(
    walker, gateway, observable
) {

    /**
     * Always true, so every fetch task built by createFetchTask is told to persist what it loads.
     */
    override fun saveToDatabase(): Boolean {
        return true
    }

    override fun createFetchTask(): RealmFetchTask<PublicationService> {
        return PublicationServiceFetchTask(
            stateObservable,
            gateway,
            saveToDatabase()
        )
    }

    companion object {

        /**
         * Takes getSelf() as the link and id as the service id. The passed observable itself is
         * not handed on: the interactor gets whatever the new gateway's create() returns for that
         * id.
         */
        fun create(model: PublicationServiceObservable): PublicationServiceInteractor {
            return create(model.get().getSelf(), model.get().id)
        }

        fun create(link: String, id: String): PublicationServiceInteractor {
            // The gateway's create() asks PublicationServiceRepository for the observable
            // belonging to this id.
            val gateway = PublicationServiceGateway(link, id)
            return PublicationServiceInteractor(
                ExecutorServiceRegistry.getService(),
                gateway,
                gateway.create()
            )
        }
    }
}
