/*
 * Builds paged loading for one program set. The private constructor is reached only through the
 * companion create functions, which make a ProgramSetGateway and take the observable from it. The
 * same gateway is passed to the base class twice: once as the data gateway and once as the page
 * gateway.
 */
package de.dradefen.audiothek.data.layer.programSet

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import java.util.concurrent.ExecutorService

class ProgramSetInteractor private constructor(service: ExecutorService,
                                               val gateway: ProgramSetGateway,
                                               observable: ProgramSetObservable)
    : ObservablePageStateInteractor<ProgramSetObservable, ProgramSet>(service, gateway, gateway, observable) {

    override fun createFetchTask(): RealmFetchTask<ProgramSet> {
        // The task gets the base class's cachedObservable, together with this gateway and the
        // always-true save flag.
        return ProgramSetFetchTask(cachedObservable, gateway, saveToDatabase())
    }

    override fun saveToDatabase(): Boolean {
        return true
    }

    companion object {

        fun create(model: ProgramSetObservable, settings: ProgramSetSettings): ProgramSetInteractor {
            // Takes the first-page link and the id from the observable's current model.
            return create(model.get().first, model.get().id, settings)
        }

        fun create(link: String, id: String, settings: ProgramSetSettings): ProgramSetInteractor {
            // The gateway builds its starting page link from the given link and settings when it
            // is created.
            val gateway = ProgramSetGateway(link, id, settings)
            return ProgramSetInteractor(ExecutorServiceRegistry.getService(), gateway, gateway.create())
        }
    }
}
