package de.dradefen.apps.utils.loading

import unnamed.DataState
import unnamed.LoadingError
import unnamed.InitialRefreshState
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

/**
 * The state of a refreshable load as a screen shows it: [InitialRefreshState] until anything has come, [DataState] once
 * data has come (kept through later loads, which set its loading flag or error), [LoadingError] when the first load failed.
 */
interface LoadingState {

    /** The state after [event]. */
    fun reduce(event: PageState): LoadingState = defaultAggregationComparator(this, event)

    companion object {
        /**
         * Folds one load event into the state: a result replaces the data, a failure keeps the data there is and sets the
         * error, a load under way marks the data as loading.
         */
        @JvmStatic
        fun defaultAggregationComparator(state: LoadingState, event: PageState): LoadingState = when (event) {
            is PageLoaded -> DataState(event.data, null, false)
            is PageLoading ->
                if (state is DataState) DataState(state.data, event.cause, false) else LoadingError(event.cause)
            PageError -> if (state is DataState) DataState(state.data, state.error, true) else InitialRefreshState
        }
    }
}
