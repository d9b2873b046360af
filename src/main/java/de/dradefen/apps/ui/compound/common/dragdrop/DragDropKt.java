/*
 * Remembers a DragDropState across recompositions and starts an auto-scroll effect keyed on it.
 * Three values are cached in the composer's remembered slots, in this order: a composition
 * coroutine scope, the state, and the effect block. The slots are positional, so the order and
 * count of rememberedValue and changed calls must stay the same on every composition.
 */
package de.dradefen.apps.ui.compound.common.dragdrop;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class DragDropKt {

    public static final DragDropState rememberDragDropState(
        LazyListState lazyListState,
        NestedScrollDispatcher nestedScrollConnection,
        boolean autoScroll,
        float startThreshold,
        float endThreshold,
        Function2 onMove,
        Composer composer
    ) {
        lazyListState.getClass();
        nestedScrollConnection.getClass();
        onMove.getClass();
        Composer impl = composer;
        Object value = impl.rememberedValue();

        // The empty sentinel marks a slot that holds nothing yet, as on the first composition.
        Object empty = Composer.Companion.getEmpty();

        if (value == empty) {
            // This scope is created once and then reused, and the state launches its coroutines in
            // it.
            value = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
            impl.updateRememberedValue(value);
        }

        CoroutineScope scope = (CoroutineScope) value;
        // The bitwise | is used instead of || so that every changed call runs; each call records
        // its argument in a slot, and skipping one would misalign the later slots.
        boolean changed = impl.changed(lazyListState)
            | impl.changed(autoScroll)
            | impl.changed(startThreshold)
            | impl.changed(endThreshold)
            | impl.changed(onMove)
            | impl.changed(scope);
        Object state = impl.rememberedValue();

        // Any changed input builds a fresh state, which discards an in-progress drag offset and
        // dragged key.
        if (changed || state == empty) {
            state = new DragDropState(autoScroll, lazyListState, startThreshold, endThreshold, scope, onMove);
            impl.updateRememberedValue(state);
        }

        DragDropState dragDropState = (DragDropState) state;
        boolean predicateChanged = impl.changedInstance(dragDropState)
            | impl.changedInstance(nestedScrollConnection)
            | impl.changed(lazyListState);
        Object predicate = impl.rememberedValue();

        // The effect block is rebuilt when the state, the scroll connection or the list state
        // changes.
        if (predicateChanged || predicate == empty) {
            predicate = new DragDropScrollEffect(dragDropState, nestedScrollConnection, lazyListState);
            impl.updateRememberedValue(predicate);
        }

        // Because the effect is keyed on dragDropState, a newly built state cancels the old effect
        // and restarts it.
        EffectsKt.LaunchedEffect(dragDropState, (Function2) predicate, impl, 0);
        return dragDropState;
    }
}
