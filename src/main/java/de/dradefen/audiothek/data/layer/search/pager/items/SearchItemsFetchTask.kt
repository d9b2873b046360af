/*
 * Fetches a SearchItemsModel of audio items through the base task and prefetches its items with
 * ListUtils. On failure, it rebuilds the item list from the local database. The fallback matches
 * AudioModel entries whose title, program title or station title chains are built from the query
 * terms, ordered newest first by publication start time, and reports an error when nothing is
 * found.
 */
package de.dradefen.audiothek.data.layer.search.pager.items

import android.os.Handler
import android.os.Looper
import util.ListUtils
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.search.SearchItemsModel
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.Case
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import java.io.IOException
import gateway.ModelGateway
import database.RealmThread

class SearchItemsFetchTask constructor(
    query: String,
    observable: DataObservable<SearchItemsModel>,
    gateway: ModelGateway<SearchItemsModel>,
    cacheEnabled: Boolean,
    networkEnabled: Boolean
) : RealmFetchTask<SearchItemsModel>(observable, gateway, cacheEnabled, networkEnabled) {

    /**
     * Uses the same split-and-trim rules as SearchContentFetchTask.splitQuery, computed once per
     * task.
     */
    val queryTerms: Array<String> = query.split("=", ",", ";", "/", "*")
        .map { it.trim() }
        .toTypedArray()

    override fun fetch(): SearchItemsModel {
        val model = fetchItems()
        // Prefetching happens only when items is non-null; a model that fetchItems accepts has
        // already passed the emptiness check.
        model.items?.let { ListUtils.prefetch(it) }
        return model
    }

    @Throws(IOException::class)
    private fun fetchItems(): SearchItemsModel {
        val model = super.fetch()
        // Treats a null or empty result as a failure, so callers never receive an empty model from
        // fetch.
        if (model == null || model.isEmpty) {
            throw IOException("query has no results")
        }
        return model
    }

    /**
     * Unlike SearchContentFetchTask, no delegate flag is passed to notifyResult, whatever kind of
     * exception the cause is.
     */
    override fun loadFromDB(cause: Exception) {
        RealmThread.execute { realm ->
            val model = SearchItemsModel()
            realm.f()
            val query = RealmQuery(realm, AudioModel::class.java)
            for (i in queryTerms) {
                // Each term chains shareLink with title, program.title and
                // program.publicationService.title, all with Case.INSENSITIVE.
                query.n("shareLink").a()
                    .b("title", i, Case.INSENSITIVE).q()
                    .b("program.title", i, Case.INSENSITIVE).q()
                    .b("program.publicationService.title", i, Case.INSENSITIVE).e()
            }
            // Descending order on publicationStartDateAndTime puts the most recently published
            // items first.
            query.r("publicationStartDateAndTime", Sort.DESCENDING)
            val items = query.h()
            val list: List<AudioModel> = items
            model.setItems(RealmList<AudioModel>().apply { addAll(realm.g0(list)) })
            val handler = Handler(Looper.getMainLooper())
            if (model.isEmpty) {
                notifyError(handler, cause)
            } else {
                notifyResult(handler, model)
            }
        }
    }
}
