package de.dradefen.audiothek.functionality.groupings.use.cases;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.Instant;

import unnamed.CoroutineContextProvider;
import unnamed.GroupingGetRepository;
import unnamed.ListUtils;
import unnamed.UnitValue;

public final class TouchGroupingUseCase {
    public final GroupingGetRepository repository;
    public final CoroutineContextProvider dispatcher;

    public TouchGroupingUseCase(GroupingGetRepository repository, CoroutineContextProvider dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    /**
     * Unlike the data source writes, this suspends until the block finishes on the given
     * dispatcher. It returns the suspension marker while pending, otherwise Unit.
     */
    public final Object invoke(String str, Instant instant, Continuation continuation) {
        Object f0 = ListUtils.withContext(this.dispatcher, new TouchGroupingUseCase$invoke$2(this, str, instant, null), continuation);
        return f0 == CoroutineSingletons.COROUTINE_SUSPENDED ? f0 : UnitValue.INSTANCE;
    }
}
