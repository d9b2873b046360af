/*
 * A fetch task that mirrors its results into Realm, keyed by model `id`, and falls back to the
 * stored row when a fetch fails. On success it parks the previous row under a temporary id, writes
 * the new data as JSON through a configured Jackson mapper, and then removes the parked copy. It
 * also calls `deleteFromDb` when the parked copy is no longer referenced. On error, a usable
 * cached copy is delivered as an offline success on the main looper; otherwise the error is passed
 * on. Subclasses adjust this through `prepareFromDb`, `isUsable`, `writeToRealm` and
 * `deleteFromDb`.
 */
package de.dradefen.audiothek.data.base

import ac.CacheableModel
import ac.Gateway
import ac.ItemInfo
import ak.RealmProvider
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.data.hal.deserializer.MappingConfiguration
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import rg.Initializable

open class RealmFetchTask<T>(
    observable: DataObservable<T>,
    gateway: Gateway<T>,
    private val persist: Boolean,
    hidden: Boolean
) : ItemInfo<T>(observable, gateway, hidden) where T: RealmModel, T: CacheableModel<in T>, T: RemovableModel {

    /**
     * The class and id are captured at construction, so later changes to `observable.model` are
     * not seen by this task.
     */
    private val realmClass = observable.model::class.java
    private val objectId = observable.model.id
    var useDatabase: () -> Boolean = { true }

    /**
     * In the database path the result goes through a new main-looper handler, not through
     * `handler`. Every branch either delivers a result or posts the error.
     */
    override fun onError(handler: Handler, exception: Exception) {
        if (useDatabase()) {
            RealmProvider.withRealm { realm ->
                val uiHandler = Handler(Looper.getMainLooper())

                if (realm.where(realmClass).equalTo("id", objectId).count() > 0) {
                    val cached = realm.where(realmClass)
                        .equalTo("id", objectId)
                        .findFirst() as T?
                        ?: return@withRealm uiHandler.postError(exception)

                    // `copyFromRealm` detaches the model, so the hooks below can change it without
                    // a transaction and it stays usable after the Realm closes.
                    val model = realm.copyFromRealm(cached)
                    prepareFromDb(realm, model)
                    model.normalizeParsedData()
                    model.restoreCache()

                    if (isUsable(model)) {
                        // `offline` marks the data as coming from the cache. A fresh success sets
                        // it back to false.
                        model.offline = true
                        uiHandler.post { super.onSuccess(model) }
                        // `completed` is set right after posting, before the posted success runs
                        // on the main thread.
                        completed = true
                    } else {
                        uiHandler.postError(exception)
                    }
                } else {
                    uiHandler.postError(exception)
                }
            }
        } else {
            super.onError(handler, exception)
        }
    }

    open fun prepareFromDb(realm: Realm, cached: T) {
    }

    open fun isUsable(cached: T): Boolean {
        return true
    }

    override fun onSuccess(data: T) {
        super.onSuccess(data)

        data.offline = false

        // Persisting happens only after observers have already received `data`.
        if (persist && useDatabase()) {
            RealmProvider.withRealm { realm ->
                val objectId = objectId

                // A transaction is opened only if none is open yet, so nested callers share the
                // transaction that is already running.
                if (!realm.isInTransaction) {
                    realm.beginTransaction()
                }

                val old = realm.where(realmClass)
                    .equalTo("id", objectId)
                    .findFirst() as T?

                // keep the previous entry under a temporary id until the new data is written
                if (old != null) {
                    // The detached copy is inserted under the temporary id, while the original row
                    // stays under `objectId` and is then overwritten by `writeToRealm`.
                    realm.copyFromRealm(old).apply {
                        id = "realm_temp_remove"
                        realm.insertOrUpdate(this)
                    }
                }

                // A failed write is logged and swallowed, so the cleanup below still runs and the
                // previous row stays under `objectId`.
                try {
                    ObjectMapper().apply {
                        MappingConfiguration.configureSerializer(this)
                    }.let { mapper ->
                        writeToRealm(realm, mapper, data)
                    }
                } catch (exception: Exception) {
                    Log.e("Audio App", "Audio App - $exception")
                }

                // Makes sure a transaction is open for the deletions below, in case `writeToRealm`
                // ended the one opened earlier.
                if (!realm.isInTransaction) {
                    realm.beginTransaction()
                }

                // Despite its name, this is the parked copy of the previous entry. It is null when
                // there was no previous entry, which ends the cleanup.
                val new = realm.where(realmClass)
                    .equalTo("id", "realm_temp_remove")
                    .findFirst() as T?
                    ?: return@withRealm

                if (new is Initializable && RealmObject.isValid(new)) {
                    // Dependent data goes through `deleteFromDb` only when nothing else in Realm
                    // still references the old model.
                    if (!new.isModelReferenced(realm)) {
                        deleteFromDb(realm, new, data)
                    }

                    // This is checked again because `deleteFromDb` may already have removed the
                    // parked row.
                    if (new is Initializable && RealmObject.isValid(new)) {
                        RealmObject.deleteFromRealm(new)
                    }
                }
            }
        }
    }

    /**
     * `createOrUpdateObjectFromJson` matches on the primary key, so the row for this id is
     * replaced rather than duplicated.
     */
    open fun writeToRealm(realm: Realm, mapper: ObjectMapper, data: T) {
        mapper.writeValueAsString(data).also {
            realm.createOrUpdateObjectFromJson(realmClass, it)
        }
    }

    open fun deleteFromDb(realm: Realm, old: T, data: T) {
        old.deleteFromDB(realm)
    }

    /**
     * Posts the base error handling to this handler and marks the task completed at once, before
     * the posted callback runs.
     */
    fun Handler.postError(exception: Exception) {
        post { super@RealmFetchTask.onError(this, exception) }
        completed = true
    }
}
