/*
 * Repository of EditorialCollection entries wrapped as CollectionObservable, shared through one
 * lazily created instance. The base class uses the two overrides to build entries.
 */
package de.dradefen.audiothek.data.repository

import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.observable.CollectionObservable

class CollectionRepository : DataModelRepository<CollectionObservable, EditorialCollection>() {

    companion object {
        private var instance: CollectionRepository? = null

        /**
         * The instance is created on the first call. The lock keeps concurrent first calls from
         * creating two.
         */
        fun get(): CollectionRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = CollectionRepository()
                }
                return instance!!
            }
        }
    }

    override fun createObservable(model: EditorialCollection): CollectionObservable {
        return CollectionObservable(model)
    }

    override fun createNewModel(): EditorialCollection {
        return EditorialCollection()
    }
}
