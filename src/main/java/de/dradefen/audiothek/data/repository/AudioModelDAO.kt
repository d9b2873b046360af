/*
 * Reads and rewrites AudioModel records in Realm on the io dispatcher. Both reads assert they are
 * off the main thread, open a Realm that use closes when the block ends, and return copies
 * detached via copyFromRealm. The program update instead works on the managed query results inside
 * withRealm.
 */
package de.dradefen.audiothek.data.repository

import unnamed.AppDispatchers
import database.RealmProvider
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import de.dradefen.audiothek.data.utils.queryByIds
import cleanup.ModelDeleter
import io.realm.Sort
import kotlinx.coroutines.withContext
import datasource.AudioModelDataSource

class AudioModelDAO(
    val dispatchers: AppDispatchers
) : AudioModelDataSource {

    override suspend fun loadNewAudiosFromDb(): List<AudioModel> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")

        RealmProvider.getRealm().use { realm ->
            if (!realm.M()) realm.N()

            val query = realm.where(AudioModel::class.java)
            query.equalTo("isNew", true)
            // Newest pushTime comes first in the returned list.
            query.sort("pushTime", Sort.DESCENDING)
            // The copy is needed because the Realm closes when use returns, and the copied objects
            // stay readable after that.
            val result = realm.copyFromRealm(query.findAll())
            result
        }
    }

    override suspend fun loadFromDb(ids: List<String>): List<AudioModel> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        RealmProvider.getRealm().use { realm ->
            if (!realm.M()) realm.N()
            val result = queryByIds(realm, ids, AudioModel::class.java)
            realm.copyFromRealm(result)
        }
    }

    override suspend fun modifyAndSaveProgramEpisodes(
        programId: String,
        block: (AudioModel) -> Unit
    ) = withContext(dispatchers.io) {
        // block receives the managed episodes, not copies; after every match has been passed to
        // it, the same result set goes to y0 and then to ModelDeleter.
        RealmProvider.withRealm { realm ->
            val query = realm.where(AudioModel::class.java).equalTo("program.id", programId)
            val programEpisodes = query.findAll()

            programEpisodes.forEach { audioModel -> block(audioModel) }

            realm.y0(programEpisodes)
            ModelDeleter.instance.delete(realm, AudioModel::class.java, programEpisodes)
        }
    }

}
