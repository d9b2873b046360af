/*
 * Handles OneSignal pushes whose additional data names a program set. onNotificationProcessing
 * filters them on the calling thread, then starts a background thread that loads the set from
 * Realm, builds an AudioModel from the payload and hands it to onAudioModelReceived. That method
 * marks the audio new, posts an AudioReceivedCallback to the main thread and stores the audio in
 * Realm. If pushes are enabled for the set, it may also request a download, then shows one
 * notification listing this audio and the others still tagged for the set. Each Realm access opens
 * a fresh instance through the realm getter and closes it with use.
 */
package de.dradefen.audiothek.notification

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.data.SubscriptionsInteractorRegistry
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import de.dradefen.audiothek.data.subscription.receiver.SubscriptionReceiver
import de.dradefen.audiothek.notification.store.DownloadNotificationStore
import de.dradefen.audiothek.settings.SettingsStore
import io.realm.Realm
import io.realm.Sort
import io.realm.exceptions.RealmError
import org.json.JSONException
import org.json.JSONObject

class NotificationService : NotificationExtenderService() {

    companion object {
        const val KEY_PROGRAM_SET_ID = "programSetId"
    }

    /**
     * Built without locking on first use, which happens on the background processing thread.
     */
    private val notification by lazy(LazyThreadSafetyMode.NONE) { NotificationHelper(applicationContext) }

    /**
     * Looked up from the registry on every access rather than cached.
     */
    val subscriptionInteractor: SubscriptionInteractor
        get() {
            return SubscriptionsInteractorRegistry.getInteractor(applicationContext)
        }

    /**
     * Each access returns a new instance that the caller must close. If getDefaultInstance throws
     * IllegalStateException or RealmError, it asks AudioApplication to initialise Realm and
     * retries once, and a second failure propagates.
     */
    private val realm: Realm
        get() {
            return try {
                Realm.getDefaultInstance()
            } catch (e: IllegalStateException) {
                (applicationContext as? AudioApplication)?.initRealm()
                Realm.getDefaultInstance()
            } catch (e: RealmError) {
                (applicationContext as? AudioApplication)?.initRealm()
                Realm.getDefaultInstance()
            }
        }

    /**
     * Derived from this instance's hash code and passed to setLinkerObs around the notification
     * call.
     */
    val serviceId: String
        get() {
            return hashCode().toString()
        }

    @Throws(JSONException::class)
    public override fun onNotificationProcessing(result: OSNotificationReceivedResult?): Boolean {
        // If the result, payload or additional data is missing, the method returns false and does
        // not handle the push.
        val additionalData = result?.payload?.additionalData ?: return false
        // optString returns an empty string when the key is absent, so such pushes are not handled here.
        val programSetId = additionalData.optString(KEY_PROGRAM_SET_ID)

        // Any non-blank id returns true, marking the push as handled, even when it is not
        // processed below.
        return if ((programSetId != null) && programSetId.isNotBlank()) {
            if (applicationContext is AudioApplication) {

                val isPushFromSubscription = subscriptionInteractor.isSubscribed(programSetId)

                // The debug push setting also lets through pushes for sets the user has not
                // subscribed to.
                if (isPushFromSubscription || SettingsStore.isDebugPushEnabled(applicationContext)) {
                    // Process the received push in the background
                    val updateTask = Runnable { processSubscription(programSetId, additionalData) }
                    // The work runs on a new plain thread, so this method returns before it
                    // finishes.
                    Thread(updateTask).start()
                }
            }

            true
        } else {
            false
        }
    }

    private fun processSubscription(programSetId: String, data: JSONObject) {
        // The set is copied out of Realm so it stays usable after use closes the instance. If no
        // set has this id, processing stops.
        val programSet: ProgramSet = realm.use { db ->
            if (!db.isInTransaction) {
                // Refresh picks up writes made on other threads and is skipped while a transaction
                // is open.
                db.refresh()
            }
            db.where(ProgramSet::class.java).equalTo("id", programSetId).findFirst()?.let { db.copyFromRealm(it) }
        } ?: return
        // If the receiver returns null, processing also ends here.
        val audio = SubscriptionReceiver().createAudioModel(programSet, data) ?: return
        onAudioModelReceived(programSetId, audio)
    }

    private fun onAudioModelReceived(programSetId: String, audio: AudioModel) {
        audio.isNew = true
        audio.pushTime = System.currentTimeMillis()

        val onReceived: () -> Unit = AudioReceivedCallback(this, programSetId, audio)
        // addNewAudio runs later on the main thread, so it may run before or after the Realm write
        // below.
        Handler(Looper.getMainLooper()).post(onReceived)

        // The audio is stored whether or not pushes are enabled; only the download and
        // notification steps depend on that setting.
        realm.use { db ->
            db.executeTransaction { transactionRealm -> transactionRealm.insertOrUpdate(audio) }
        }

        if (!subscriptionInteractor.isPushEnabled(programSetId)) {
            return
        }

        val shouldAutoDownload = subscriptionInteractor.shouldAutoDownload(programSetId)
        val downloadable = audio.isDownloadable
        // Auto-download on with a downloadable audio gives autoDownload true and the last
        // notification flag false. With auto-download off, the same audio gives false and true.
        val autoDownload = shouldAutoDownload && downloadable
        if (autoDownload) {
            val wifiOnly = subscriptionInteractor.shouldDownloadWifiOnly(programSetId)
            val intent = Intent(applicationContext, NotificationActionReceiver::class.java)
            intent.action = "audiothek-download"
            // The id is sent as a one-element array.
            intent.putExtra("audiothek-download-id", arrayOf(audio.id))
            if (wifiOnly) {
                intent.putExtra("audiothek-download-wifi-only", true)
            }
            applicationContext.sendBroadcast(intent)
        }

        val repository = AudioModelRepository.get()
        val audios = ArrayList<AudioModel>()
        audios.add(audio)

        // Add the other audios still shown in this program set's notification, newest first
        val tags = DownloadNotificationStore(applicationContext).getTags(programSetId.hashCode())
        // Tags are keyed by programSetId.hashCode().
        if (tags != null) {
            // Example: the tags are [a, b] and the new audio is b. Removing b leaves a to query,
            // so audios ends up as [b, a].
            tags.remove(audio.id)
            if (tags.isNotEmpty()) {
                realm.use { db ->
                    if (!db.isInTransaction) {
                        db.refresh()
                    }
                    val result = db.where(AudioModel::class.java)
                        .`in`("id", tags.toTypedArray())
                        .sort("pushTime", Sort.DESCENDING)
                        .findAll()
                    // The copies outlive the closed instance. The filter skips models already in
                    // audios by equals.
                    db.copyFromRealm(result)
                        .filter { !audios.contains(it) }
                        .forEach { audios.add(it) }
                }
            }
        }

        val models = repository.createModelList(audios)
        // The service id is set before the notification is shown and cleared right after it.
        repository.setLinkerObs(models, serviceId, true)
        notification.showSubscriptionNotification(models, programSetId, autoDownload, downloadable && !shouldAutoDownload)
        repository.setLinkerObs(models, serviceId, false)
    }

}
