/*
 * Repository of PublicationService entries wrapped as PublicationServiceObservable, shared through
 * one lazily created instance. The base DataModelRepository calls the two overrides to build
 * entries.
 */
package de.dradefen.audiothek.data.repository

import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.PublicationServiceObservable

class PublicationServiceRepository : DataModelRepository<PublicationServiceObservable, PublicationService>() {

    companion object {
        private var instance: PublicationServiceRepository? = null

        /**
         * The instance is created on the first call. The lock on the companion keeps concurrent
         * first calls from creating two instances.
         */
        fun get(): PublicationServiceRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = PublicationServiceRepository()
                }
                return instance!!
            }
        }
    }

    override fun createObservable(model: PublicationService): PublicationServiceObservable {
        return PublicationServiceObservable(model)
    }

    override fun createNewModel(): PublicationService {
        return PublicationService()
    }
}
