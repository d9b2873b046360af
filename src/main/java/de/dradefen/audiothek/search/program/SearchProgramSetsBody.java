package de.dradefen.audiothek.search.program;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import unnamed.CallbackLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ComposeHelpers;
import unnamed.ContentPaddingProvider;
import unnamed.ErrorCause;
import unnamed.LambdaWrapper;
import unnamed.LazyStateSupplier;
import unnamed.ResourceUtils;
import unnamed.SearchProgramSetsError;
import unnamed.SearchProgramSetsLoading;
import unnamed.SearchProgramSetsSuccess;
import unnamed.SearchProgramSetsUiState;
import unnamed.SharedUiUtils;
import unnamed.aka;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.nx0;
import unnamed.o34;
import unnamed.q34;
import unnamed.q9a;
import unnamed.qca;
import unnamed.qr7;
import unnamed.rxc;
import unnamed.tu6;
import unnamed.w82;
import kotlin.jvm.functions.Function0;
import unnamed.yz0;
import unnamed.zq1;

/**
 * Renders the loading, error or success variant of the state. Any other variant, and null, throws.
 */
public final class SearchProgramSetsBody implements q34 {
    public final SearchProgramSetsUiState state;
    public final ContentPaddingProvider colors;
    public final Function1 onSelect;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public SearchProgramSetsBody(SearchProgramSetsUiState state, ContentPaddingProvider colors, Function1 onSelect, androidx.compose.foundation.lazy.LazyListState listState) {
        this.state = state;
        this.colors = colors;
        this.onSelect = onSelect;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        nx0 scope = (nx0) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // getClass here works as a null check: a null scope throws NullPointerException.
        scope.getClass();
        // shouldCompose is false only when changed & 17 equals 16, meaning bit 4 is set and bit 0
        // is clear.
        boolean shouldCompose = (changed & 17) != 16;
        int key = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, key)) {
            SearchProgramSetsUiState state = this.state;
            // A null state takes the same throwing path as an unknown variant, so callers must
            // always supply a state.
            if (state == null) {
                throw ResourceUtils.noWhenBranch(composerImpl, -1160217950, false);
            }
            boolean isLoading = state instanceof SearchProgramSetsLoading;
            tu6 modifier = tu6.b;
            ContentPaddingProvider colors = this.colors;
            if (isLoading) {
                // Each branch brackets its content between c0 with its own constant and s(false).
                // Keep every pair intact when editing a branch.
                composerImpl.startReplaceGroup(-1160217852);
                ComposeHelpers.FooterBar(yz0.K(q9a.c(modifier, 1.0F), colors.padding()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                boolean isError = state instanceof SearchProgramSetsError;
                Function1 onSelect = this.onSelect;
                rxc empty = zq1.a;
                if (isError) {
                    composerImpl.startReplaceGroup(-1606754332);
                    Modifier fillModifier = yz0.K(q9a.c(modifier, 1.0F), colors.padding());
                    ErrorCause cause = ((SearchProgramSetsError) state).error;
                    boolean h = composerImpl.changed(onSelect);
                    Object o3 = composerImpl.rememberedValue();
                    // The retry callback is rebuilt when onSelect changes or when nothing is
                    // stored yet, so it never calls a stale onSelect.
                    if (h || o3 == empty) {
                        o3 = new CallbackLambda(onSelect, (byte) 22);
                        composerImpl.updateRememberedValue(o3);
                    }
                    ComposableLambdaKt.ErrorContent(cause, (Function0) o3, fillModifier, false, composerImpl, 0, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    if (!(state instanceof SearchProgramSetsSuccess)) {
                        throw ResourceUtils.noWhenBranch(composerImpl, -1160217950, false);
                    }
                    composerImpl.startReplaceGroup(-1606252597);
                    Object o3 = composerImpl.rememberedValue();
                    androidx.compose.foundation.lazy.LazyListState listState = this.listState;
                    // The flag state is created only when the slot is empty and is never rebuilt.
                    // A later different listState is not picked up by it.
                    if (o3 == empty) {
                        o3 = qca.b(new LazyStateSupplier(listState, (byte) 5));
                        composerImpl.updateRememberedValue(o3);
                    }
                    aka flagState = (aka) o3;
                    Boolean value = (Boolean) flagState.getValue();
                    // The flag is read on every pass so that its current value can be handed to
                    // w82.k below.
                    value.booleanValue();
                    boolean h = composerImpl.changed(onSelect);
                    Object o4 = composerImpl.rememberedValue();
                    if (h || o4 == empty) {
                        // The effect block captures onSelect and flagState, and it is rebuilt only
                        // when onSelect changes.
                        o4 = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> EndOfListEffectKt.endOfListEffect(onSelect, flagState, continuation);
                        composerImpl.updateRememberedValue(o4);
                    }
                    // Effect keyed on the derived flag value
                    w82.k(composerImpl, (o34) o4, value);
                    Modifier fillModifier = q9a.c(modifier, 1.0F);
                    qr7 contentColors = colors.padding();
                    boolean stateChanged = composerImpl.changed(state);
                    Object lambda = composerImpl.rememberedValue();
                    // The list lambda is rebuilt whenever the state instance changes, so it always
                    // holds the current success state.
                    if (stateChanged || lambda == empty) {
                        lambda = new LambdaWrapper(state, (byte) 27);
                        composerImpl.updateRememberedValue(lambda);
                    }
                    SharedUiUtils.ProgramSetsList(fillModifier, listState, null, contentColors, null, (o34) lambda, composerImpl, 6, 20);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
