/*
 * Handles one pushed episode for a program set. It reads that set's auto-download, notification
 * and wifi settings from the SubscriptionApi and marks the model as new with the current push
 * time. It stores the model in Realm and tells the SubscriptionApi on the main thread. If
 * notifications are on, it may broadcast a download request, then gathers the set's earlier pushed
 * episodes and shows one notification keyed by programSetId.hashCode(). Realm reads assert they
 * are not on the main thread, so callers must use a background thread.
 */
package de.dradefen.audiothek.notification

import android.content.Intent
import android.os.Handler
import android.os.Looper
import database.RealmProvider
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import de.dradefen.audiothek.data.utils.lazyNone
import di.ServiceLocator
import io.realm.Sort
import repository.AudioRepository
import store.NotificationStore
import subscription.SubscriptionApi

class PushHandler {

    /**
     * Application context, used for the download broadcast, the NotificationStore and the
     * NotificationHelper.
     */
    private val context = ServiceLocator.getAppComponent().application.applicationContext
    /**
     * Only reached through value when a notification is actually shown.
     */
    private val notificationHelper = lazyNone { NotificationHelper(context) }

    /**
     * Returns a detached copy of the first ProgramSet whose id matches, or null if none matches;
     * it must not be called on the main thread.
     */
    fun findProgramSet(programSetId: String): ProgramSet? {
        assertNotOnMainThread("DB read operation not allowed on main thread")

        RealmProvider.getRealm().use { realm ->
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.where(ProgramSet::class.java)
            query.equalTo("id", programSetId)
            // detached copy, still usable after the realm is closed
            return query.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    fun onAudioModelReceived(programSetId: String, model: AudioModel) {
        val autoDownload = preferences.isAutoDownloadEnabled(programSetId)
        val downloadable = model.isDownloadable

        // An auto-download is only started when both hold; for example, auto-download on but a
        // non-downloadable episode gives preload false.
        val preload = autoDownload && downloadable
        val notification = preferences.isNotificationEnabled(programSetId)

        model.isNew = true
        model.pushTime = System.currentTimeMillis()
        // When notifications are off, isAutoDownload keeps whatever value the incoming model
        // already had.
        if (notification) {
            model.isAutoDownload = preload
        }

        RealmProvider.write { realm ->
            val query = realm.where(AudioModel::class.java)
            query.equalTo("id", model.id)
            val existing = query.findFirst()
            // An already stored episode is copied out and updated from the incoming model with
            // set, so the record that gets saved keeps its identity; a new episode is saved as
            // received.
            val saved = if (existing != null) {
                realm.copyFromRealm(existing).also { it.set(model) }
            } else {
                model
            }
            saved?.let { realm.x0(it) }
        }

        // Posted to the main looper, so the SubscriptionApi callback runs after this method has
        // returned and is not on the calling thread.
        Handler(Looper.getMainLooper()).post {
            preferences.onAudioReceived(programSetId, model)
        }

        if (notification) {
            if (preload) {
                val wifi = preferences.isWifiOnly(programSetId)
                val intent = Intent(context, NotificationActionReceiver::class.java)
                intent.action = "audiothek-download"
                // The id is sent as a one-element array.
                intent.putExtra("audiothek-download-id", arrayOf(model.id))
                if (wifi) {
                    intent.putExtra("audiothek-download-wifi-only", true)
                }
                context.sendBroadcast(intent)
            }

            val audiothekData = AudioRepository.getInstance()

            val list = arrayListOf(model)
            // collect the other episodes already pushed for this program set
            NotificationStore(context, 0).getPushedIds(programSetId.hashCode())?.also {
                // The current episode is already first in list, so its id is dropped from the
                // query.
                it.remove(model.id)

                if (it.isNotEmpty()) {
                    assertNotOnMainThread("DB read operation not allowed on main thread")
                    RealmProvider.getRealm().use { realm ->
                        if (!realm.M()) {
                            realm.N()
                        }
                        val query = realm.where(AudioModel::class.java)
                        query.k(it.toTypedArray())
                        // Earlier episodes follow the current one, newest push first.
                        query.sort("pushTime", Sort.DESCENDING)
                        val models = realm.copyFromRealm(query.findAll())
                        // This relies on AudioModel equality to skip anything already in list.
                        models.filterNot {
                            list.contains(it)
                        }.forEach { list.add(it) }
                    }
                }
            }

            audiothekData.obtainAll(list).also {
                val helper = notificationHelper.value

                // Summary is true only for a downloadable episode whose set has auto-download off,
                // that is, when no preload was started.
                val summary = downloadable && !autoDownload
                helper.showSubscriptionNotification(it, preload, summary, programSetId.hashCode())
            }
        }
    }

    /**
     * Looked up from the ServiceLocator on every access, not cached.
     */
    val preferences: SubscriptionApi
        get() = ServiceLocator.getAppComponent().subscriptionApi()
}
