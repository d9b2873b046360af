/*
 * Base for search tasks whose result model holds program sets, stations, subscriptions, playlists,
 * bookmarks, downloads, editorial collections and categories read from the local Realm database.
 * The query string is split into terms once, and each loader queries one model kind over those
 * terms, orders it by title ascending and hands the realm.g0 output, wrapped in a RealmList, to a
 * setter on the model. After a successful fetch, populateFromDB adds the local lists to the
 * fetched model. When the fetch fails, loadFromDB builds a new model purely from the database on
 * RealmThread. Subclasses supply the empty model through createModel and may override loadRelated
 * and assignProgramSets.
 */
package de.dradefen.audiothek.data.layer.search

import android.os.Handler
import android.os.Looper
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.data.utils.assertNotMainThread
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ids.SearchIds
import gateway.ModelGateway
import gateway.ResultCollection
import database.RealmThread
import query.QueryFactory
import search.LimitedSearch
import search.SearchModel

abstract class SearchContentFetchTask<T> constructor(
    query: String,
    val idSource: SearchIds,
    observable: DataObservable<T>,
    gateway: ModelGateway<T>,
    cacheEnabled: Boolean,
    networkEnabled: Boolean
) : RealmFetchTask<T>(observable, gateway, cacheEnabled, networkEnabled)
        where T : RealmModel, T : SearchModel, T : ResultCollection<in T>, T : RemovableModel {

    companion object {
        /**
         * Splits on any of =, ;, /, * or a comma and trims each piece, so " jazz / radio " gives
         * the two terms "jazz" and "radio"; pieces that end up empty are kept as terms.
         */
        @JvmStatic
        fun splitQuery(query: String): Array<String> = query.split("=", ",", ";", "/", "*")
            .map { it.trim() }
            .toTypedArray()
    }

    /**
     * Computed once at construction, so every loader in this task works with the same terms.
     */
    val queryTerms: Array<String> = splitQuery(query)

    /**
     * Must return a fresh model that loadFromDB fills; emptiness after loading decides between
     * error and result.
     */
    abstract fun createModel(): T

    /**
     * Runs on RealmThread with its realm and passes a Handler bound to the main looper to the
     * notify calls. An empty model reports the original exception. Otherwise delegate is true only
     * for SocketTimeoutException or UnknownHostException, so a generic IOException gives false.
     */
    override fun loadFromDB(e: Exception) {
        RealmThread.execute { realm ->
            val model = createModel()
            loadRelated(realm, model)
            val handler = Handler(Looper.getMainLooper())
            if (model.isEmpty) {
                notifyError(handler, e)
            } else {
                val delegate =
                    e is SocketTimeoutException || e is UnknownHostException
                notifyResult(handler, model, delegate)
            }
        }
    }

    /**
     * Fills the model in a fixed order: subscriptions, playlists, bookmarks and downloads first,
     * then program sets and stations, then collections and categories, with realm.f() called
     * between the groups.
     */
    open fun loadRelated(realm: Realm, model: T) {
        loadSubscriptions(realm, model)
        loadPlaylists(realm, model)
        loadBookmarks(realm, model)
        loadDownloads(realm, model)
        realm.f()

        val query = RealmQuery(realm, ProgramSet::class.java)
        // Each term adds a chain on the title and publicationService.title fields with
        // Case.INSENSITIVE.
        for (i in queryTerms) {
            query.a().b("title", i, Case.INSENSITIVE)
            query.q()
            query.b("publicationService.title", i, Case.INSENSITIVE).e()
        }
        query.r("title", Sort.ASCENDING)
        val programSetResults = query.h()
        var resultsList: List<ProgramSet> = programSetResults

        // For a LimitedSearch, 15 matches are cut to the first 9 in title order, while total below
        // still receives 15.
        if (this is LimitedSearch && resultsList.size > 9) {
            resultsList = resultsList.subList(0, 9)
        }

        val programSets = RealmList<ProgramSet>().apply {
            addAll(realm.g0(resultsList))
        }
        // total is the size of the unclipped results, so an override can tell how many matches
        // were dropped.
        assignProgramSets(model, programSets, programSetResults.size)
        loadStations(realm, model)
        realm.f()

        // Collections and categories chain each term on the title field alone.
        val collectionQuery = RealmQuery(realm, EditorialCollection::class.java)
        for (i in queryTerms) {
            collectionQuery.b("title", i, Case.INSENSITIVE)
        }
        collectionQuery.r("title", Sort.ASCENDING)
        val editorialCollectionResults = collectionQuery.h()
        val collection = RealmList<EditorialCollection>().apply {
            addAll(realm.g0(editorialCollectionResults))
        }
        model.setCollections(collection)
        realm.f()

        val categoryQuery = RealmQuery(realm, EditorialCategory::class.java)
        for (i in queryTerms) {
            categoryQuery.b("title", i, Case.INSENSITIVE)
        }
        categoryQuery.r("title", Sort.ASCENDING)
        val editorialCategoryResults = categoryQuery.h()
        val categories = RealmList<EditorialCategory>().apply {
            addAll(realm.g0(editorialCategoryResults))
        }
        model.setCategories(categories)
    }

    /**
     * Each term is chained on both title and organizationName of PublicationService, with results
     * ordered by title.
     */
    fun loadStations(realm: Realm, model: T) {
        val query = QueryFactory.query(realm, realm, PublicationService::class.java).apply {
            for (i in queryTerms) {
                a().b("title", i, Case.INSENSITIVE).q().b("organizationName", i, Case.INSENSITIVE).e()
            }
        }
        query.r("title", Sort.ASCENDING)
        val publicationServiceResults = query.h()
        val resultsList: List<PublicationService?> = publicationServiceResults
        model.setStations(
            RealmList<PublicationService?>().apply { addAll(realm.g0(resultsList)) }
        )
    }

    /**
     * Only subscribed program sets are considered: the ids from idSource go to k together with the
     * "id" field. With no ids, no query runs and setSubscriptions is not called, so the model
     * keeps whatever subscriptions it already had.
     */
    fun loadSubscriptions(realm: Realm, model: T) {
        val ids = idSource.ids()
        if (ids.isNotEmpty()) {
            val query = QueryFactory.query(realm, realm, ProgramSet::class.java).apply {
                k("id", ids)
                for (i in queryTerms) {
                    a().b("title", i, Case.INSENSITIVE).q()
                        .b("publicationService.title", i, Case.INSENSITIVE).q().e()
                }
            }
            query.r("title", Sort.ASCENDING)
            val results = query.h()
            val resultsList: List<ProgramSet?> = results
            model.setSubscriptions(
                RealmList<ProgramSet?>().apply { addAll(realm.g0(resultsList)) }
            )
        }
    }

    /**
     * The default stores the program sets and ignores total; subclasses can override this to use
     * the full match count.
     */
    open fun assignProgramSets(
        model: T, programSets: RealmList<ProgramSet>, total: Int
    ) {
        model.setProgramSets(programSets)
    }

    /**
     * Must run off the main thread. It loads only subscriptions, playlists, bookmarks, downloads
     * and stations, not program sets, collections or categories. realm.use closes the realm when
     * the block ends, even if a loader throws.
     */
    fun populateFromDB(model: T) {
        assertNotMainThread("DB read operation not allowed on main thread")
        val realm = RealmThread.openRealm()
        realm.use {
            if (!realm.Q()) {
                realm.V()
            }
            loadSubscriptions(realm, model)
            loadPlaylists(realm, model)
            loadBookmarks(realm, model)
            loadDownloads(realm, model)
            loadStations(realm, model)
        }
    }

    /**
     * Playlists chain each term on title directly, without the a()/e() wrapping the other loaders
     * use.
     */
    fun loadPlaylists(realm: Realm, model: T) {
        val query = QueryFactory.query(realm, realm, PlaylistModel::class.java).apply {
            for (i in queryTerms) {
                b("title", i, Case.INSENSITIVE)
            }
        }
        query.r("title", Sort.ASCENDING)
        val all = query.h()
        val list: List<PlaylistModel?> = all
        model.setPlaylists(RealmList<PlaylistModel?>().apply { addAll(realm.g0(list)) })
    }

    /**
     * The query starts from a condition on downloadStatus with 0 before the term chains are added.
     */
    fun loadDownloads(realm: Realm, model: T) {
        val q =
            QueryFactory.query(realm, realm, AudioModel::class.java).o("downloadStatus", 0).apply {
                for (i in queryTerms) {
                    a().b("title", i, Case.INSENSITIVE).e()
                }
            }
        q.r("title", Sort.ASCENDING)
        val downloadsResults = q.h()
        val resultsList: List<AudioModel?> = downloadsResults
        model.setDownloads(
            RealmList<AudioModel?>().apply { addAll(realm.g0(resultsList)) }
        )
    }

    /**
     * Unlike the other loaders, this builds a RealmQuery directly, starting from a condition on
     * bookmarkTime with 0.
     */
    fun loadBookmarks(realm: Realm, model: T) {
        realm.f()
        val query = RealmQuery(realm, AudioModel::class.java).j("bookmarkTime", 0).apply {
            for (i in queryTerms) {
                a().b("title", i, Case.INSENSITIVE).e()
            }
        }
        query.r("title", Sort.ASCENDING)
        val bookmarksResults = query.h()
        val resultsList: List<AudioModel> = bookmarksResults
        model.setBookmarks(
            RealmList<AudioModel>().apply { addAll(realm.g0(resultsList)) }
        )
    }

    /**
     * A null or empty model from the base fetch becomes an IOException. Otherwise the model
     * returned is the fetched one with the local lists from populateFromDB added.
     */
    override fun fetch(): T {
        var model = super.fetch()
        if (model == null || model.isEmpty) {
            throw IOException("query has no results")
        }
        populateFromDB(model)
        return model
    }
}
