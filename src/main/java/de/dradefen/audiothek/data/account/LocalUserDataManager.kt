/*
 * Copies one account's user data between the live stores and a per-account backup made of a Realm
 * file and suffixed shared preference files. backupUserData force-loads each interactor and writes
 * the collected audio items, program sets and playlist container into the backup Realm through
 * BackupTransaction, then copies each preference file to its backup name. loadUserDataFromBackup
 * reverses this: it reads the backup Realm, inserts detached copies into the main database through
 * RealmProvider, copies the preferences back and finally reloads every interactor.
 * createRealmConfig and preferenceNamesFor both map the anonymous account id to "local", so a
 * backup's Realm file and its preference files share one suffix.
 */
package de.dradefen.audiothek.data.account

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import unnamed.AppDispatchers
import database.RealmProvider
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import kotlinx.coroutines.withContext
import migration.UserRealmMigration
import realmconfig.ServiceLocator
import reporting.ErrorReporter
import subscriptions.SubscriptionsDbModel
import userdata.BackupTransaction
import userdata.SharedPrefsUtils
import userdata.UserDataManager

class LocalUserDataManager(
    private val context: Context,
    private val userDataInteractorWrapper: UserDataInteractorWrapper,
    private val sharedPrefsUtils: SharedPrefsUtils,
    private val dispatchers: AppDispatchers,
) : UserDataManager {
    override suspend fun loadUserDataFromBackup(accountId: String) {
        withContext(dispatchers.io()) {
            // These are filled inside the use block but read after it closes, which is why the
            // objects are detached with copyFromRealm before the backup Realm is closed.
            val relevantItems = ArrayList<AudioModel>()
            val relevantProgramSets = ArrayList<ProgramSet>()
            var playlistContainer: PlaylistContainerModel? = null
            Realm.getInstance(createRealmConfig(accountId)).use { realm ->
                if (!realm.isInTransaction) realm.beginTransaction()
                relevantItems.addAll(
                    realm.copyFromRealm(
                        realm.where(AudioModel::class.java).findAll(),
                    ),
                )
                realm.where(PlaylistContainerModel::class.java).findFirst()?.let {
                    playlistContainer = realm.copyFromRealm(it)
                }
                relevantProgramSets.addAll(realm.copyFromRealm(realm.where(ProgramSet::class.java).findAll()))
            }
            // All three groups go into the main database in one transaction, and the container is
            // skipped when the backup held none.
            RealmProvider.executeTransaction { realm ->
                realm.insert(relevantItems)
                realm.insert(relevantProgramSets)
                playlistContainer?.let { realm.insert(it) }
            }
            val preferenceNames = preferenceNamesFor(this@LocalUserDataManager, accountId)
            // Map keys are the live preference names and values are the backup names, so
            // destructuring as (to, from) copies backup to live. A failure on one file is logged
            // and reported without stopping the other.
            preferenceNames.forEach { (to, from) ->
                try {
                    sharedPrefsUtils.copyPreferences(from = from, to, context)
                } catch (e: Exception) {
                    Log.e("UserDataUtils", "could not copy prefs from $from to $to", e)
                    ErrorReporter(context).report(e)
                }
            }
        }
        // This runs after the withContext block returns, so the interactors reload only once the
        // inserts and preference copies have finished.
        userDataInteractorWrapper.reloadAll(false)
    }

    override fun hasBackup(): Boolean {
        // This checks only the anonymous account's backup, i.e. whether "user-local.realm" exists
        // at the configured path; any exception gives false.
        return try {
            return File(createRealmConfig(accountId = "anonymousAccountId").path).exists()
        } catch (e: Exception) {
            Log.e("UserDataUtils", "exception looking up db backup", e)
            false
        }
    }

    override suspend fun clearUserData() {
        // This clears only the live data through the interactors, with subscriptions reset rather
        // than cleared; backup files are left alone.
        userDataInteractorWrapper.bookmarksInteractor.clearNoSync()
        userDataInteractorWrapper.favoritesInteractor.clearNoSync()
        userDataInteractorWrapper.historyInteractor.clearNoSync()
        userDataInteractorWrapper.playlistContainerInteractor.clearNoSync()
        userDataInteractorWrapper.subscriptionsInteractor.reset()
        userDataInteractorWrapper.queueInteractor.clearNoSync()
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun deleteBackup(accountId: String) {
        // This removes the backup Realm file and empties each backup preference file (the map
        // values) with a synchronous commit, which the SuppressLint annotation covers.
        withContext(dispatchers.io()) {
            val realmConfig = createRealmConfig(accountId)
            Realm.deleteRealm(realmConfig)
            val preferenceNames = preferenceNamesFor(this@LocalUserDataManager, accountId)
            preferenceNames.forEach {
                context.getSharedPreferences(it.value, Context.MODE_PRIVATE)?.edit()
                    ?.clear()?.commit()
            }
        }
    }

    override suspend fun backupUserData(accountId: String) {
        withContext(dispatchers.io()) {
            // A set holds the items, so an AudioModel that appears in several lists, for example
            // both bookmarked and in history, is stored once, as decided by its equality.
            val items = mutableSetOf<AudioModel>().apply {
                addAll(
                    (userDataInteractorWrapper.bookmarksInteractor.load(forceSync = true).model as PlaylistModel).items,
                )
                addAll(
                    (userDataInteractorWrapper.favoritesInteractor.load(forceSync = true).model as PlaylistModel).items,
                )
                addAll(
                    (userDataInteractorWrapper.historyInteractor.load(forceSync = true).model as PlaylistModel).items,
                )
                addAll(
                    (userDataInteractorWrapper.subscriptionsInteractor.load(forceSync = true).model as SubscriptionsDbModel).items,
                )
            }
            // Subscriptions are loaded a second time here to take their program sets.
            val programSets =
                (userDataInteractorWrapper.subscriptionsInteractor.load(forceSync = true).model as SubscriptionsDbModel).programSets
            val playlistContainer =
                userDataInteractorWrapper.playlistContainerInteractor.load(forceSync = true).model as PlaylistContainerModel
            Realm.getInstance(createRealmConfig(accountId)).use { realm ->
                realm.executeTransaction(BackupTransaction(items, programSets, playlistContainer))
            }
            val preferenceNames = preferenceNamesFor(this@LocalUserDataManager, accountId)
            // Here the pairs are destructured as (from, to), so live preferences are copied to
            // their backup names.
            preferenceNames.forEach { (from, to) ->
                try {
                    sharedPrefsUtils.copyPreferences(from, to, context)
                } catch (e: Exception) {
                    Log.e("UserDataUtils", "could not copy prefs from $from to $to", e)
                    ErrorReporter(context).report(e)
                }
            }
        }
    }

    /**
     * For example, "abc" gives "user-abc.realm" and the anonymous id gives "user-local.realm".
     * UserRealmMigration runs on files older than schema version 17.
     */
    private fun createRealmConfig(accountId: String) =
        RealmConfiguration.Builder()
            .name("user-${if (accountId == "anonymousAccountId") "local" else accountId}.realm")
            .schemaVersion(17)
            .migration(UserRealmMigration)
            .apply { j = ServiceLocator() }
            .build()

    companion object {
        // Maps each shared preference file to its per-account backup file; the anonymous account uses "local".
        fun preferenceNamesFor(manager: LocalUserDataManager, accountId: String): Map<String, String> {
            // For example, account "abc" maps "playerProgress" to "playerProgress-abc".
            val id = if (accountId == "anonymousAccountId") "local" else accountId
            return mapOf(
                "subscriptionProgramSets" to "subscriptionProgramSets-$id",
                "playerProgress" to "playerProgress-$id",
            )
        }
    }
}
