/*
 * Runs a program-set search, first remotely through the base class, then from Realm when that
 * fails. The query string is split into terms once, at construction. Both paths report a missing
 * or empty result as an error rather than as an empty model.
 */
package de.dradefen.audiothek.data.layer.search.pager.programSets

import android.os.Handler
import android.os.Looper
import contract.CacheableModel
import contract.DataGateway
import database.RealmExecutor
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.search.SearchProgramSetsModel
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.Case
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import java.io.IOException

class SearchProgramSetsFetchTask(query: String, observable: DataObservable<SearchProgramSetsModel>, gateway: DataGateway<SearchProgramSetsModel>,
                                 useCache: Boolean, allowOffline: Boolean)
    : RealmFetchTask<SearchProgramSetsModel>(observable, gateway, useCache, allowOffline) {

    /**
     * Splits on =, comma, semicolon, slash and asterisk, trims each part and drops blanks, so
     * "jazz, / news" yields ["jazz", "news"]; a query made only of separators yields no terms.
     */
    private val queryTerms =
        query.split("=", ",", ";", "/", "*").map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

    @Throws(IOException::class, InterruptedException::class)
    override fun fetchResults(): SearchProgramSetsModel {
        // Calls the base class's fetchRemote directly, because the override below delegates back
        // here; a null or empty model therefore always surfaces as an IOException.
        val model = super.fetchRemote() as SearchProgramSetsModel?

        if (model == null || model.isEmpty()) throw IOException("query has no results")

        return model
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun fetchRemote(): CacheableModel? {
        return fetchResults()
    }

    /** Searches the stored program sets case-insensitively by title, publication service and synopsis. */
    override fun loadFromDB(e: Exception) {
        RealmExecutor.execute { realm ->
            val model = SearchProgramSetsModel()

            val query: RealmQuery<ProgramSet> = realm.where(ProgramSet::class.java).apply {
                // Each term adds case-insensitive conditions on title, publication service title
                // and synopsis; with no terms the query carries no field conditions, only the
                // sort.
                for (term in queryTerms) {
                    a().b("title", term, Case.INSENSITIVE)
                    q()
                    b("publicationService.title", term, Case.INSENSITIVE)
                    q()
                    b("synopsis", term, Case.INSENSITIVE).e()
                }
                sort("title", Sort.ASCENDING)
            }
            val results = query.h()

            val items = RealmList<ProgramSet>()
            items.addAll(realm.g0(results))
            model.items = items

            val handler = Handler(Looper.getMainLooper())

            // When nothing is stored, the exception e passed in is posted, so the caller still
            // learns why the remote fetch failed.
            if (model.isEmpty()) {
                postError(handler, e)
            }
            else {
                postResult(handler, model)
            }
        }
    }
}
