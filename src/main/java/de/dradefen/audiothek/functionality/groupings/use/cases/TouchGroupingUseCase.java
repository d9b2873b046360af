/*
 * Updates a grouping's release date on a given dispatcher, and stamps a clicked grouping with the
 * current time through open. Unlike the launched writes of the data sources, invoke suspends the
 * caller until the update has finished.
 */
package de.dradefen.audiothek.functionality.groupings.use.cases;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import unnamed.GroupingsProvider;
import kotlinx.coroutines.BuildersKt;
import unnamed.GroupingClicked;

public final class TouchGroupingUseCase implements GroupingsUseCase {
    public final GroupingsProvider repository;
    public final CoroutineDispatcher dispatcher;

    public TouchGroupingUseCase(GroupingsProvider repository, CoroutineDispatcher dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    public final Object invoke(String id, Instant releaseDate, Continuation continuation) {
        // withContext runs the update on dispatcher and resumes the caller only once the update
        // returns.
        Object result = BuildersKt.withContext(this.dispatcher, (scope, cont) -> TouchGroupingUseCaseUpdateKt.updateReleaseDate(this, id, releaseDate, (Continuation) cont), continuation);
        // Only the suspension marker is passed through; any other result of the update is dropped
        // in favour of Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** A grouping opened from a page is marked as seen up to now. */
    @Override
    public final Object open(GroupingClicked event, Continuation continuation) {
        return invoke(event.getGroupingId(), Clock.System.INSTANCE.now(), continuation);
    }
}
