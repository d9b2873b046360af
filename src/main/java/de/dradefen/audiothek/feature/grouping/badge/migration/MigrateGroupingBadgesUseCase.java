/*
 * Runs the grouping badge migration as a suspending call on the injected dispatcher. Each invoke
 * builds a new GroupingBadgeMigration and hands it this use case, so it can reach the repository,
 * the dispatcher and the migratedIds set, which lives as long as this object.
 */
package de.dradefen.audiothek.feature.grouping.badge.migration;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.GroupingsProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class MigrateGroupingBadgesUseCase {
    public final GroupingsProvider badgeRepository;
    public final CoroutineDispatcher dispatcher;
    /**
     * Starts empty per instance; a LinkedHashSet keeps insertion order and drops duplicate ids.
     */
    public final LinkedHashSet migratedIds;

    public MigrateGroupingBadgesUseCase(GroupingsProvider badgeRepository, CoroutineDispatcher coroutineContextProvider) {
        // getClass() acts as a null check, throwing NullPointerException for a null repository
        // before any field is set.
        badgeRepository.getClass();
        this.badgeRepository = badgeRepository;
        this.dispatcher = coroutineContextProvider;
        this.migratedIds = new LinkedHashSet();
    }

    public final Object invoke(Continuation continuation) {
        Object result = BuildersKt.withContext(dispatcher, (scope, cont) -> new GroupingBadgeMigration(this).invoke((CoroutineScope) scope, (Continuation) cont), continuation);
        // withContext returns COROUTINE_SUSPENDED when it suspends, and that marker must be passed
        // up; otherwise the block's value is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
