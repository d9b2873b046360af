/*
 * Wires up a suggestions search. The factory builds a gateway for the query, takes the
 * subscription interactor for the context and the shared executor, and passes the gateway's fresh
 * observable as the state to publish into. Each fetch then runs a SuggestionsFetchTask with the
 * query, the online flag, the subscription interactor, that same observable and the gateway.
 */
package de.dradefen.audiothek.data.layer.search.suggestions

import android.content.Context
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.SubscriptionsInteractorRegistry
import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.search.SearchSuggestionsModel
import de.dradefen.audiothek.data.observable.SearchSuggestionsObservable
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import java.util.concurrent.ExecutorService

class SuggestionsInteractor private constructor(
    private val query: String,
    private val queryOnline: Boolean,
    private val subscriptionInteractor: SubscriptionInteractor,
    service: ExecutorService,
    gateway: JsonGateway<SearchSuggestionsModel>,
    observable: SearchSuggestionsObservable
) : ObservableStateInteractor<SearchSuggestionsObservable, SearchSuggestionsModel>(service, gateway, observable) {

    override fun createFetchTask(): RealmFetchTask<SearchSuggestionsModel> {
        // A new task is made per call, and queryOnline is passed through so the task can refuse to
        // fetch when the flag is false.
        return SuggestionsFetchTask(
            query,
            queryOnline,
            subscriptionInteractor,
            stateObservable,
            gateway,
            saveToDatabase()
        )
    }

    companion object {
        fun create(context: Context, query: String, queryOnline: Boolean): SuggestionsInteractor {
            val gateway = SuggestionsGateway(query)
            return SuggestionsInteractor(
                query,
                queryOnline,
                SubscriptionsInteractorRegistry.getInteractor(context),
                ExecutorServiceRegistry.getService(),
                gateway,
                gateway.create()
            )
        }
    }
}
