/*
 * Builds search suggestions for one query string by running seven SearchDao lookups and collecting
 * their results into a single SearchSuggestionsModel. The model is exposed through an ItemInfo
 * observable that starts out holding an empty model. Because loadLocalData is an override, when it
 * runs is decided by the PersistingInteractor base, using the given scope and dispatchers.
 */
package de.dradefen.audiothek.data.layer.search.suggestions

import unnamed.AppDispatchers

import de.dradefen.audiothek.data.base.PersistingInteractor
import de.dradefen.audiothek.data.layer.search.SearchDao
import de.dradefen.audiothek.data.model.search.SearchSuggestionsModel
import de.dradefen.audiothek.data.observable.DataObservable

import observables.ItemInfo

import concurrency.CoroutineScope

class SearchSuggestionsInteractor(
    private val query: String,
    private val searchDao: SearchDao,
    scope: CoroutineScope,
    dispatchers: AppDispatchers
) : PersistingInteractor<SearchSuggestionsModel>(scope, dispatchers) {
    private val observable = ItemInfo(SearchSuggestionsModel())
    override fun getObservable(): DataObservable<SearchSuggestionsModel> = observable

    /**
     * Each lookup gets a one-element list holding the query. The lookups run one after another
     * inside this suspend function, and each result fills one field of a fresh model.
     */
    override suspend fun loadLocalData(): SearchSuggestionsModel =
        SearchSuggestionsModel().also { model ->
            val queryList = listOf(query)
            model.subscriptions = searchDao.querySubscriptions(queryList)
            model.playlists = searchDao.queryPlaylists(queryList)
            model.bookmarks = searchDao.queryBookmarks(queryList)
            model.downloads = searchDao.queryDownload(queryList)
            model.collections = searchDao.queryCollections(queryList)
            model.categories = searchDao.queryCategories(queryList)
            model.programSets = searchDao.queryProgramSets(queryList)
        }
}
