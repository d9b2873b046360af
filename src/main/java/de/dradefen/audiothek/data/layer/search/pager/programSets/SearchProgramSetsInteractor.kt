/*
 * Builds a paged search over program sets for one query. A gateway made from the query and link
 * fills both gateway slots of the base interactor, and each fetch runs as a task that reports into
 * the shared state observable. Both factories take the executor from the registry.
 */
package de.dradefen.audiothek.data.layer.search.pager.programSets

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.model.search.SearchProgramSetsModel
import de.dradefen.audiothek.data.observable.SearchProgramSetsObservable
import java.util.concurrent.ExecutorService

class SearchProgramSetsInteractor private constructor(
    private val query: String,
    service: ExecutorService,
    gateway: SearchProgramSetsGateway,
    observable: SearchProgramSetsObservable
) : ObservablePageStateInteractor<SearchProgramSetsObservable, SearchProgramSetsModel>(service, gateway, gateway, observable) {

    override fun createFetchTask(): SearchProgramSetsFetchTask {
        return SearchProgramSetsFetchTask(query, stateObservable, gateway, saveToDatabase())
    }

    companion object {
        fun create(query: String, link: String): SearchProgramSetsInteractor {
            val gateway = SearchProgramSetsGateway(query, link)
            return SearchProgramSetsInteractor(query, ExecutorServiceRegistry.getService(), gateway, gateway.create())
        }

        /**
         * Passing the caller's observable lets this interactor publish into state that another
         * component already watches, instead of the gateway's own observable.
         */
        fun create(query: String, link: String, observable: SearchProgramSetsObservable): SearchProgramSetsInteractor {
            val gateway = SearchProgramSetsGateway(query, link)
            return SearchProgramSetsInteractor(query, ExecutorServiceRegistry.getService(), gateway, observable)
        }
    }
}
