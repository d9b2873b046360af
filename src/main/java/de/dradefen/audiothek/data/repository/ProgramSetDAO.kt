/*
 * Loads ProgramSet records by id from Realm on the io dispatcher, asserting it is off the main
 * thread. Results are copied out with copyFromRealm so they remain usable after use closes the
 * Realm.
 */
package de.dradefen.audiothek.data.repository

import unnamed.AppDispatchers
import database.RealmProvider
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import de.dradefen.audiothek.data.utils.queryByIds
import kotlinx.coroutines.withContext
import datasource.ProgramSetDataSource

class ProgramSetDAO(val dispatchers: AppDispatchers) : ProgramSetDataSource {

    override suspend fun loadFromDb(ids: List<String>): List<ProgramSet> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")

        RealmProvider.getRealm().use { realm ->
            if (!realm.M()) realm.N()
            val result = queryByIds(realm, ids, ProgramSet::class.java)
            realm.copyFromRealm(result)
        }
    }

}
