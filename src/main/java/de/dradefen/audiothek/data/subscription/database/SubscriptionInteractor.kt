/*
 * Keeps one observable model of subscribed program sets and their new audios, filled from local
 * storage, from a remote fetch and from user actions. The PersistingInteractor base class drives
 * loading through loadLocalData, loadRemoteData, pushCachedInteractions and setRemoteData. The
 * other methods change the shared SubscriptionObservable model in place and then call notifyChange
 * so observers see the result. Storage holds a SubscriptionItem for each id plus the ordered id
 * list, while the syncer and registration send changes to the server and to push registration,
 * often in coroutines launched on the shared scope.
 */
package de.dradefen.audiothek.data.subscription.database

import audio.AudioRepository
import cleanup.ModelDeleter
import de.dradefen.audiothek.data.base.PersistingInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.subscription.SubscriptionItem
import de.dradefen.audiothek.data.utils.toMutableArrayList
import unnamed.AppDispatchers
import remote.SubscriptionEntry
import subscriptionmodel.SubscriptionApi
import subscriptionmodel.SubscriptionObservable
import subscriptionmodel.SubscriptionsDBModel
import subscriptionservice.SubscriptionRegistration
import subscriptionservice.SubscriptionStorage
import transaction.RealmProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SubscriptionInteractor(
        private val storage: SubscriptionStorage,
        private val syncer: SubscriptionSyncer,
        private val registration: SubscriptionRegistration,
        private val audioRepository: AudioRepository,
        private val programRepository: ProgramSetRepository,
        scope: CoroutineScope,
        dispatchers: AppDispatchers
) : PersistingInteractor<SubscriptionsDBModel>(scope, dispatchers), SubscriptionApi {

    /**
     * The single model that every method reads and mutates; edits to it become visible to
     * observers only once notifyChange is called.
     */
    private val subscriptionObservable = SubscriptionObservable(SubscriptionsDBModel())

    override suspend fun loadLocalData(): SubscriptionsDBModel {
        // Storage is reloaded first so that subscribedIds below reflect what is persisted rather
        // than a stale in-memory copy.
        storage.reload()

        return withContext(dispatchers.io()) {
            SubscriptionsDBModel().apply {
                val newAudios = runBlocking {
                    audioRepository.dataSource.getNewAudios().toMutableList()
                }

                subscribedNewAudios.clear()
                subscribedNewAudios.addAll(newAudios)

                val ids = storage.subscribedIds.toList()

                // With no ids the database lookup is skipped, and the returned model carries only
                // the new audios.
                if (ids.isNotEmpty()) {
                    val sets = runBlocking {
                        programRepository.loadFromDb(ids)
                    }.toMutableList()
                    // loadFromDb gives no ordering guarantee, so the sets are rearranged into the
                    // stored id order; sets whose id is not in the list are dropped.
                    orderProgramSets(sets, ids)
                    updateProgramSets(sets)
                }
            }
        }
    }

    override suspend fun loadRemoteData(): SubscriptionsDBModel? {
        // Returns null when the fetch yields null; otherwise builds a model from the locally
        // stored program sets for the fetched ids and keeps the raw entries in remoteEntries.
        return syncer.fetch()?.let {
            val ids = it.map { entry -> entry.id }
            val sets = programRepository.loadFromDb(ids)
            return SubscriptionsDBModel().apply {
                subscribedProgramSets.clear()
                subscribedProgramSets.addAll(sets)
                remoteEntries.clear()
                remoteEntries.addAll(it)
            }

        }
    }

    override suspend fun pushCachedInteractions(): SubscriptionsDBModel? {
        // Always returns null, so this step hands back no model.
        syncer.syncInteractions()
        return null
    }


    override suspend fun setRemoteData(data: SubscriptionsDBModel) {
        // Reconciles by set difference, which relies on ProgramSet equality. For example, existing
        // {A,B} and remote {B,C} remove A and subscribe C.
        val existing = subscriptionObservable.model.subscribedProgramSets.toSet()
        val new = data.subscribedProgramSets.toSet()

        // Subscribe new
        val toSubscribe = new - existing

        val toUnsubscribe = existing - new
        for (item in toUnsubscribe) {
            // Passing false keeps this removal local, so no server removal or push unsubscribe is
            // sent for it.
            remove(getSubscriptionItem(item.id), false)
        }

        for (item in toSubscribe) {
            set(item, null, data.subscriptionEntries.firstOrNull { it.id == item.id })
        }

        val ids = data.subscribedProgramSets.map(ProgramSet::id)
        val list = subscriptionObservable.model.subscribedProgramSets.toMutableArrayList()
        // set inserts new sets at index 0, so the list is reordered to the remote order. For
        // example, [C,B] with remote ids [B,C] becomes [B,C].
        orderProgramSets(list, ids)
        subscriptionObservable.model.updateProgramSets(list)

        subscriptionObservable.notifyChange()

        val idsToStore = list.map(ProgramSet::id)
        // The final order is persisted so that the next loadLocalData reproduces it.
        storage.saveSubscribedIds(idsToStore)
    }

    /**
     * Reorders the list in place and returns that same instance. A set appears once for each time
     * its id occurs in ids, and when the list holds two sets with one id, the later one wins.
     * Example: [C,B] with ids [B,X,C] gives [B,C].
     */
    private fun orderProgramSets(list: MutableList<ProgramSet>, ids: List<String>): List<ProgramSet> {
        val map = HashMap<String, ProgramSet>()
        list.forEach {
            map[it.id] = it
        }
        list.clear()
        ids.forEach {
            val item = map.getOrDefault(it, null)
            if (item != null) {
                list.add(item)
            }
        }
        return list
    }


    override fun setLastPushTime(time: Long) {
        storage.setLastPushTime(time)
        subscriptionObservable.notifyChange()
    }

    override suspend fun removeSubscription(id: String) {
        remove(getSubscriptionItem(id), true)
    }

    /**
     * True only for the exact values "on" and "wifi"; anything else, including null, gives false.
     */
    override fun isNotifiable(id: String): Boolean {
        val downloadType = storage.getItem(id).downloadType

        return downloadType == "on" || downloadType == "wifi"
    }


    override fun cancel() {
        super.cancel()
        // Resets the state to 0 and empties the model; set later checks for state 0 to decide
        // whether to load before subscribing.
        subscriptionObservable.apply {
            setState(0, false)
            update(SubscriptionsDBModel())
        }
    }


    /**
     * Compares the newest pushTime among this set's new audios with lastVisitedAt, where null
     * counts as 0. Example: last visit 100 and push times 90 and 150 give true. With no matching
     * audio the newest is taken as 0, so a non-negative visit time gives false.
     */
    override fun hasNewAudios(programSetId: String): Boolean {
        val audios = arrayListOf<AudioModel>()
        subscriptionObservable.model.subscribedNewAudios.forEach { audio ->
            audio.program?.id?.also {
                if (it == programSetId) {
                    audios.add(audio)
                }
            }
        }

        val lastVisited = storage.getItem(programSetId).lastVisitedAt ?: 0

        val newestPushTime = audios.maxOfOrNull { it.pushTime }
        return lastVisited < (newestPushTime ?: 0)
    }

    /**
     * Clears storage and the in-memory lists; nothing is sent to the server.
     */
    override fun clear() {
        storage.reset()
        subscriptionObservable.model.apply {
            subscribedProgramSets.clear()
            subscribedNewAudios.clear()
        }
        subscriptionObservable.notifyChange()
    }

    override fun setDownloadEnabled(user: String?, pass: String?) {
        // Auto download is enabled only when both values are non-null, and the current ids are
        // then registered.
        if (user != null && pass != null) {
            storage.setAutoDownload(true)
            registration.register(subscribedIds)
        } else {
            storage.setAutoDownload(false)
        }
    }

    override fun bringNewAudioToTop(programSetId: String, item: AudioModel) {
        subscriptionObservable.model.apply {
            // If the item was not in the list, remove does nothing and the item is still inserted
            // at index 0.
            subscribedNewAudios.remove(item)
            subscribedNewAudios.add(0, item)
        }

        subscriptionObservable.notifyChange()
    }

    override fun containsAudio(audioId: String): Boolean {
        return subscriptionObservable.model.subscribedNewAudios.firstOrNull { it.id == audioId } != null
    }

    override suspend fun removeNewAudio(model: AudioModel) {
        // Loads first so the removal below acts on a current model; the flags are cleared on the
        // passed model whether or not it is found.
        load(true)
        model.isNew = false
        model.isRecent = false

        val dbModel = subscriptionObservable.model
        val good = dbModel.subscribedNewAudios.remove(model)
        // The notify and the Realm transaction on the IO dispatcher run only when the list really
        // held the model; the caller does not wait for the transaction.
        if (good) {
            subscriptionObservable.notifyChange()
            scope.launch(dispatchers.io()) {
                RealmProvider.executeTransaction {
                    it.copyToRealmOrUpdate(model)
                    ModelDeleter.delete(it, AudioModel::class.java, it.where(AudioModel::class.java).equalTo("id", model.id).findAll())
                }
            }
        }
    }

    override fun setLastVisited(programSetId: String, time: Long) {
        // Calls for ids that are not subscribed are ignored.
        if (programSetId !in storage.subscribedIds) {
            return
        }
        with(storage.getItem(programSetId)) {
            lastVisitedAt = time
            storage.update(this)

            subscriptionObservable.notifyChange()

            // The syncer update runs in a coroutine after local storage and observers are already
            // updated.
            scope.launch {
                syncer.updateLastVisitedAt(this@with)
            }
        }
    }

    override suspend fun remove(item: SubscriptionItem, syncUpdate: Boolean) {
        // The storage item is deleted before anything else; the model changes only if the
        // repository has the program set cached.
        storage.delete(item)

        val set = if (programRepository.isCached(item.id)) programRepository.getById(item.id) as ProgramSetObservable else null
        set?.also { wrapper ->
            subscriptionObservable.model.apply {
                subscribedProgramSets.remove(wrapper.model)
                subscribedNewAudios.removeAll { it.program?.id == wrapper.model.id }
            }
            subscriptionObservable.notifyChange()
        }

        val staleSet = if (programRepository.isCached(item.id)) programRepository.getById(item.id) as ProgramSetObservable else null
        // The program set's own observable is notified so its views can refresh after the removal.
        staleSet?.notifyChange()

        // Audios of this program set are marked neither new nor recent in the data source.
        audioRepository.dataSource.setAudiosNotNewByProgramSet(item.id) { model ->
            model.isNew = false
            model.isRecent = false
        }

        // Only user-initiated removals reach the server and push registration.
        if (syncUpdate) {
            scope.launch {
                syncer.remove(item.id)
            }
            registration.unsubscribe(item.id)
        }
    }

    override fun syncInteractions(data: JSONObject?) {
        // Null data is ignored.
        data?.also {
            registration.sendInteractions(it, storage.subscribedIds)
        }
    }

    override suspend fun set(set: ProgramSet, item: SubscriptionItem?, entry: SubscriptionEntry?) {
        // This one id returns at once, with no storage or model change.
        if (set.id == "90781750") {
            return
        }

        val isRemote = entry == null
        val setObservable = programRepository.obtain(set) as ProgramSetObservable

        var subItem = item ?: storage.getItem(set.id)

        // Sync times for remote subscriptions
        entry?.also {
            subItem.subscribedAt = it.subscribedAt
            subItem.lastVisitedAt = it.lastVisitedAt
        }

        // The model changes only when storage.update reports true.
        if (storage.update(subItem)) {
            // A state model of 0, the value cancel sets, triggers a remote load before the set is
            // added.
            if (subscriptionObservable.state.model == 0) {
                load(remote = true)
            }

            // Without an entry both timestamps are set to now and saved by the second update.
            if (isRemote) {
                subItem.subscribedAt = System.currentTimeMillis()
                subItem.lastVisitedAt = System.currentTimeMillis()
            }

            storage.update(subItem)

            subscriptionObservable.model.apply {
                // The set is added at the top only if absent, so repeated calls add no duplicates.
                if (!subscribedProgramSets.contains(setObservable.model)) {
                    subscribedProgramSets.add(0, setObservable.model)
                }
            }

            subscriptionObservable.notifyChange()

            registration.register(subscribedIds)
        }

        setObservable.notifyChange()
        // Only without an entry is the full item list sent to the server.
        if (isRemote) {
            // Sync online subscription update to server
            val all = storage.allItems()
            syncer.updateSubscriptions(all)
            return
        }
    }

    override val lastUpdate: Long
        get() = storage.getLastUpdate()

    override val observable: DataObservable
        get() = subscriptionObservable

    override val subscribedIds: Array<String>
        get() = storage.subscribedIds

    override fun hasSubscriptions(): Boolean {
        return storage.hasSubscriptions()
    }

    override fun getSubscriptionItem(id: String): SubscriptionItem {
        return storage.getItem(id)
    }

    /**
     * Only the exact value "wifi" counts.
     */
    override fun isWifiOnly(channelId: String): Boolean {
        return storage.getItem(channelId).downloadType == "wifi"
    }

    override fun isSubscribed(id: String): Boolean {
        // Reads the stored item's push flag rather than checking membership in the id list.
        return storage.getItem(id).push
    }

    override fun hasItem(id: String?): Boolean {
        // A null id is never contained.
        return id != null && storage.containsId(id)
    }


}
