package de.briritra.ardplayer.lib.compose.nodes.views;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.FloatUnaryOperator;
import unnamed.ListUtils;
import unnamed.MutableStatePair;

/**
 * Scroll trigger easing curve function.
 *
 * Returns its input unchanged; while the state flag is set, each call also
 * launches the scroll trigger coroutine.
 */
public final class AccordionScrollEasing implements FloatUnaryOperator {
    public final MutableStatePair expansionState;
    public final CoroutineScope scope;
    public final BringIntoViewRequester scrollTrigger;

    public AccordionScrollEasing(MutableStatePair expansionState, CoroutineScope scope, BringIntoViewRequester scrollTrigger) {
        this.expansionState = expansionState;
        this.scope = scope;
        this.scrollTrigger = scrollTrigger;
    }

    @Override
    public final float applyAsFloat(float value) {
        // While the flag is set, launch the scroll trigger coroutine
        if (((Boolean) ((MutableState) this.expansionState.second).getValue()).booleanValue()) {
            // Each call while the flag is set starts a new coroutine, so repeated calls queue
            // repeated scroll requests.
            ListUtils.launch(this.scope, null, null, new AccordionContainerKt$AccordionContainer$scrollTriggerEasing$1$1$1(this.scrollTrigger, null), 3);
        }

        // Returned unchanged whether or not the flag is set, so the curve stays linear.
        return value;
    }
}
