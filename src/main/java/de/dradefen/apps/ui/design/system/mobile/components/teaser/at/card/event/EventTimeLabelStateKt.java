package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.Instant;

import kotlinx.coroutines.CoroutineScope;

/** The event card's time label state, kept for its composition (moved out of the merged UiHelpers). */
public final class EventTimeLabelStateKt {

    public static final EventTimeLabelStateImpl rememberEventTeaser(Instant startTime, Instant endTime, Composer composer, int i) {
        // Bit 2 of i marks endTime as not supplied, which replaces it with null.
        if ((i & 2) != 0) {
            endTime = null;
        }
        Composer composerImpl = composer;
        Object scope = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The coroutine scope is created once for this slot and kept across recompositions. The
        // label state is rebuilt when the scope, startTime or endTime change.
        if (scope == empty) {
            scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(scope);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        boolean invalid = composerImpl.changed(coroutineScope) | composerImpl.changed(startTime) | composerImpl.changed(endTime);
        Object state = composerImpl.rememberedValue();
        if (invalid || state == empty) {
            state = new EventTimeLabelStateImpl(coroutineScope, startTime, endTime);
            composerImpl.updateRememberedValue(state);
        }
        return (EventTimeLabelStateImpl) state;
    }
}
