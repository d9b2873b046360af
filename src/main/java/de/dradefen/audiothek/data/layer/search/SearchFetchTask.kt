/*
 * Searches local Realm data. The parent SearchContentFetchTask runs its own queries first. This
 * class then adds audios that match every query token in the audio title, the program title or the
 * station title, newest first. At most 9 audios are kept, but the full hit count is still
 * recorded. An empty result is raised as an IOException, and the program sets found by the parent
 * are stored on the SearchModel.
 */
package de.dradefen.audiothek.data.layer.search

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.search.SearchModel
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import java.io.IOException

/**
 * Fetch task with underlying search logic.
 * Overwrites Result of [SearchContentFetchTask.onProgramSetsLoaded] to add additional logic,
 */
class SearchFetchTask(
    query: String,
    subscriptionInteractor: SubscriptionInteractor,
    observable: DataObservable<SearchModel>,
    gateway: JsonGateway<SearchModel>,
    saveToDatabase: Boolean
) : SearchContentFetchTask<SearchModel>(
    query, subscriptionInteractor, observable, gateway, saveToDatabase
) {

    @Throws(IOException::class)
    override fun onExecuteBackground(): SearchModel? {
        // A null or empty result ends the task with an IOException, so loadPersistedData only runs
        // on a model with content.
        val searchModel = super.onExecuteBackground()
        if (searchModel == null || searchModel.isEmpty()) {
            throw IOException("query has no results")
        }
        loadPersistedData(searchModel)
        return searchModel
    }

    override fun createModel(): SearchModel {
        return SearchModel()
    }

    /**
     * Returning true makes queryData cut the audio list to 9 entries.
     */
    override fun limitItemsResult(): Boolean {
        return true
    }

    override fun queryData(backgroundRealm: Realm, model: SearchModel) {
        super.queryData(backgroundRealm, model)
        /**
         * Add search query for audios.
         */
        var audioQuery = backgroundRealm.where(AudioModel::class.java)
        // Each pass appends another group joined by AND. An audio must therefore match every
        // token, each in at least one of the three titles, and must have a shareLink. With tokens
        // ["news", "berlin"], both words have to appear. If tokens is empty, no condition is added
        // and every audio matches.
        for (token in tokens) {
            audioQuery = audioQuery.isNotNull("shareLink")
                .beginGroup()
                .contains("title", token, Case.INSENSITIVE)
                .or()
                .contains("program.title", token, Case.INSENSITIVE)
                .or()
                .contains("program.publicationService.title", token, Case.INSENSITIVE)
                .endGroup()
        }
        val audioCacheResults =
            audioQuery.sort(
                "publicationStartDateAndTime",
                Sort.DESCENDING
            ).findAll()
        if (audioCacheResults != null) {
            val audioList = RealmList<AudioModel>()
            // Only the first 9 audios are kept when the result is limited
            audioList.addAll(
                backgroundRealm.copyFromRealm(
                    if (limitItemsResult() && audioCacheResults.size > 9)
                        audioCacheResults.subList(
                            0, 9
                        ) else audioCacheResults
                )
            )
            // The count comes from the full result, so 25 hits give 9 items and an itemsTotalCount
            // of 25.
            val itemsTotalCount = audioCacheResults.size
            model.items = audioList
            model.itemsTotalCount = itemsTotalCount
        }
    }

    /**
     * Stores the program sets and their total count that the parent found on the model.
     */
    override fun onProgramSetsLoaded(
        model: SearchModel, programSets: RealmList<ProgramSet>, programSetsTotalCount: Int
    ) {
        model.programSets = programSets
        model.programSets = programSets
        model.programSetsTotalCount = programSetsTotalCount
    }
}
