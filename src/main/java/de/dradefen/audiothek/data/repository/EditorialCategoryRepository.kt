/*
 * Repository of EditorialCategory entries wrapped as CategoryObservable, shared through one lazily
 * created instance. The base class uses the two overrides to build entries.
 */
package de.dradefen.audiothek.data.repository

import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.observable.CategoryObservable

class EditorialCategoryRepository : DataModelRepository<CategoryObservable, EditorialCategory>() {

    companion object {
        private var instance: EditorialCategoryRepository? = null

        /**
         * The instance is created on the first call. The lock keeps concurrent first calls from
         * creating two.
         */
        fun get(): EditorialCategoryRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = EditorialCategoryRepository()
                }
                return instance!!
            }
        }
    }

    override fun createObservable(model: EditorialCategory): CategoryObservable {
        return CategoryObservable(model)
    }

    override fun createNewModel(): EditorialCategory {
        return EditorialCategory()
    }
}
