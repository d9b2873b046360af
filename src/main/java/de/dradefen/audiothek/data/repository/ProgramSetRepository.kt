/*
 * Caches ProgramSet observables, each built with the audio repository, and loads program sets by
 * id, preferring the in-memory cache over the database. The shared instance is fetched once from
 * the service locator's AppComponent under @Synchronized.
 */
package de.dradefen.audiothek.data.repository

import di.AppComponent
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import injection.ServiceLocator
import datasource.AudioRepository
import datasource.ProgramSetDataSource
import mapping.ModelMapper

class ProgramSetRepository(
    val audioModelRepository: AudioRepository, val programSetDAO: ProgramSetDataSource
) : DataModelRepository<ProgramSetObservable, ProgramSet>() {

    companion object {
        private var instance: ProgramSetRepository? = null

        @Synchronized
        fun getInstance(): ProgramSetRepository {
            if (instance == null) {
                instance = (ServiceLocator.component() as AppComponent).getProgramSetRepository()
            }
            return instance!!
        }
    }

    override fun createObservable(model: ProgramSet): ProgramSetObservable {
        return ProgramSetObservable(model, audioModelRepository)
    }

    override fun createNewModel(): ProgramSet {
        return ProgramSet()
    }

    /**
     * Handles ids one at a time and in order: a cached id yields the cached observable's model,
     * otherwise a single-id DB query runs and its first row is registered via obtain. Ids found in
     * neither place are skipped, so for ids [a, b] with only a known the result holds one item.
     */
    suspend fun loadFromDb(ids: List<String>): List<ProgramSet> {
        val result = mutableListOf<ProgramSet>()
        ids.forEach {
            var programSet: ProgramSet?
            if (getInstance().isCached(it)) {
                programSet = (getInstance().getById(it)).model
            } else {
                val dbResultList = programSetDAO.loadFromDb(ModelMapper.toIdList(it))
                programSet = if (dbResultList.isNotEmpty()) {
                    val programSetObservable = obtain(dbResultList.first())
                    programSetObservable.model
                } else null
            }

            programSet?.let { result.add(it) }
        }

        return result
    }
}
