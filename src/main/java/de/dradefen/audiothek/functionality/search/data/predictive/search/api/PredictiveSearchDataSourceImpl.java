/*
 * Turns a query into a flow of predictive suggestions: PredictionFetcher calls the predictive
 * search API inside statefulRestApiCall, PredictionToSuggestions maps the returned list, and
 * flowOn runs this work on the injected dispatcher.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PredictiveSearchApi;
import kotlinx.coroutines.flow.Flow;

public final class PredictiveSearchDataSourceImpl {

    public final PredictiveSearchApi predictiveSearchApi;
    public final CoroutineDispatcher coroutineContextProvider;

    public PredictiveSearchDataSourceImpl(PredictiveSearchApi predictiveSearchApi, CoroutineDispatcher coroutineContextProvider) {
        predictiveSearchApi.getClass();
        coroutineContextProvider.getClass();
        this.predictiveSearchApi = predictiveSearchApi;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public final Flow getSuggestions(String query) {
        // A null query throws NullPointerException before any flow is built. A blank query is
        // still sent, which is why SearchRepositoryImpl checks for blank queries before calling.
        query.getClass();
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall((predictions, continuation) -> PredictionToSuggestions.INSTANCE.invoke((List) predictions),
                continuation -> PredictionFetcher.INSTANCE.invoke(this.predictiveSearchApi, query, (Continuation) continuation)), this.coroutineContextProvider);
    }
}
