/*
 * Trims downloads of one program set once enough older, already-seen episodes exist past the
 * current one. doInBackground picks the candidates in Realm, starts a removal transaction and
 * returns detached copies. onPostExecute then cancels their downloads on the main thread. The keep
 * count is read when the task is built.
 */
package de.dradefen.audiothek.data.subscription.database

import android.content.Context
import android.os.AsyncTask

import de.dradefen.audiothek.data.SubscriptionsInteractorRegistry
import de.dradefen.audiothek.data.download.Downloader
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.repository.AudioModelRepository

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

internal class SubscriptionsOldDownloadsRemoveTask(context: Context, private val programSetId: String, private val currentItemId: String) : AsyncTask<Void, Void?, List<AudioModel>?>() {

    private val downloader = Downloader(context)
    private val keepCount: Int = SubscriptionsInteractorRegistry.getInteractor(context).getSubscription(programSetId).getKeepCount()

    override fun doInBackground(vararg arg: Void): List<AudioModel>? {
        // A keep count of zero or less turns trimming off.
        if (keepCount <= 0) {
            return null
        }

        Realm.getDefaultInstance().use { realm ->
            if (!realm.isInTransaction) {
                // Refresh brings this thread's Realm up to date before the query, and it is
                // skipped while a transaction is open.
                realm.refresh()
            }

            val results: RealmResults<AudioModel> = realm.where(AudioModel::class.java)
                    .equalTo("program.id", programSetId)
                    .greaterThan("pushTime", 0)
                    .sort("pushTime", Sort.DESCENDING)
                    .findAll()

            val afterCurrent: MutableList<AudioModel> = ArrayList()
            // Set once the current item is seen, so afterCurrent holds that item and every older
            // episode. If currentItemId is not in the results, the list stays empty and null is
            // returned.
            var i = false
            for (audioModel in results) {
                if (i) {
                    afterCurrent.add(audioModel)
                } else if (audioModel.id == currentItemId) {
                    afterCurrent.add(audioModel)
                    i = true
                }
            }

            val cleaned: MutableList<AudioModel> = ArrayList()
            for (audioModel in afterCurrent) {
                if (audioModel.id != currentItemId) {
                    cleaned.add(audioModel)
                }
            }

            val notNew: MutableList<AudioModel> = ArrayList()
            for (audioModel in cleaned) {
                if (!audioModel.isNew) {
                    notNew.add(audioModel)
                }
            }

            // Example with keepCount 2: results [A, B current, C, D new, E] leave notNew [C, E],
            // and 2 > 1, so trimming runs.
            if (notNew.size > keepCount - 1) {
                removeOldDownloads(results)
                // The copies are detached from Realm, which is closed before onPostExecute reads
                // them.
                return realm.copyFromRealm(notNew)
            }
        }

        return null
    }

    private fun removeOldDownloads(results: RealmResults<AudioModel>?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync(OldDownloadsRemoveTransaction(results))
        }
    }

    override fun onPostExecute(result: List<AudioModel>?) {
        if (result != null) {
            // destroy all observables to cancel downloads
            val repository = AudioModelRepository.get()
            val observables = repository.createModelList(result)
            val id = hashCode().toString()
            // The same id, taken from this task's hashCode, is passed on both calls around the
            // cancel loop.
            repository.setLinkerObs(observables, id, true)

            for (obs in observables) {
                downloader.cancel(obs)
            }

            repository.setLinkerObs(observables, id, false)
        }
    }
}
