package de.dradefen.apps.ui.compound.common.dragdrop;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ComposerHandle;
import unnamed.ComposerState;
import unnamed.ComposerTokens;
import unnamed.Effects;
import unnamed.EmptyToken;
import unnamed.Scope;
import unnamed.TwoArgFunction;

public abstract class DragDropKt {

    /**
     * Keeps one DragDropState across recompositions. It is rebuilt when the list state,
     * autoScroll, either threshold, onMove or the scope changes. A new nestedScrollConnection only
     * rebuilds the effect block.
     */
    public static final DragDropState rememberDragDropState(
        androidx.compose.foundation.lazy.b lazyListState,
        androidx.compose.ui.input.nestedscroll.a nestedScrollConnection,
        boolean autoScroll,
        float startThreshold,
        float endThreshold,
        TwoArgFunction onMove,
        ComposerHandle composer
    ) {
        lazyListState.getClass();
        nestedScrollConnection.getClass();
        onMove.getClass();
        ComposerState impl = (ComposerState) composer;
        Object value = impl.rememberedValue();

        EmptyToken empty = ComposerTokens.EMPTY;

        // The scope is created on first composition only and reused after that.
        if (value == empty) {
            value = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, impl);
            impl.updateRememberedValue(value);
        }

        Scope scope = (Scope) value;
        // Uses | rather than || so every check runs on every composition. This keeps the sequence
        // of composer calls the same each time.
        boolean changed = impl.changedObject(lazyListState)
            | impl.changedBoolean(autoScroll)
            | impl.changedFloat(startThreshold)
            | impl.changedFloat(endThreshold)
            | impl.changedObject(onMove)
            | impl.changedObject(scope);
        Object state = impl.rememberedValue();

        if (changed || state == empty) {
            state = new DragDropState(autoScroll, lazyListState, startThreshold, endThreshold, scope, onMove);
            impl.updateRememberedValue(state);
        }

        DragDropState dragDropState = (DragDropState) state;
        // The effect block is rebuilt for a new state instance, scroll connection or list state.
        boolean predicateChanged = impl.changedInstance(dragDropState)
            | impl.changedInstance(nestedScrollConnection)
            | impl.changedObject(lazyListState);
        Object predicate = impl.rememberedValue();

        if (predicateChanged || predicate == empty) {
            predicate = new DragDropKt$rememberDragDropState$1$1(dragDropState, nestedScrollConnection, lazyListState, null);
            impl.updateRememberedValue(predicate);
        }

        Effects.launchEffect(impl, (TwoArgFunction) predicate, dragDropState);
        return dragDropState;
    }
}
