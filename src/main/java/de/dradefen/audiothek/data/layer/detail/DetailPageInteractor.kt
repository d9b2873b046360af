/*
 * Interactor for an audio detail page that swaps in a DetailPageFetchTask, so completed fetches
 * are also written to Realm. Instances are built only through the two create() overloads, which
 * use the shared executor.
 */
package de.dradefen.audiothek.data.layer.detail

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.concurrent.ExecutorService

class DetailPageInteractor private constructor(
    service: ExecutorService,
    gateway: JsonGateway<AudioModel>,
    observable: AudioModelObservable
) : ObservableStateInteractor<AudioModelObservable, AudioModel>(
    service,
    gateway,
    observable
) {

    /**
     * Passes the base class's saveToDatabase() result, since this class does not override it.
     */
    override fun createFetchTask(): DetailPageFetchTask {
        return DetailPageFetchTask(
            stateObservable,
            gateway,
            saveToDatabase()
        )
    }

    companion object {

        /**
         * Uses the model's own self link and id, so an existing observable can be refreshed from
         * its own link.
         */
        fun create(model: AudioModelObservable): DetailPageInteractor {
            return create(model.get().self, model.get().id)
        }

        /**
         * The gateway is built first because its create() supplies the observable for this id.
         */
        fun create(link: String, id: String): DetailPageInteractor {
            val gateway = DetailPageGateway(link, id)
            return DetailPageInteractor(
                ExecutorServiceRegistry.service,
                gateway,
                gateway.create()
            )
        }
    }
}
