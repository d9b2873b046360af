/*
 * Pointer-input handler for the balloon root. For every gesture in the scope it runs the gesture
 * body from ArdBalloonRootKt.outsidePressGesture, built from the root layout, an arrow offset and
 * the root bounds state. awaitEachGesture keeps looping until the pointer-input coroutine is
 * cancelled.
 */
package de.dradefen.apps.ui.tooltips;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.BalloonRootLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalloonRootPointerHandler implements PointerInputEventHandler {
    public final BalloonRootLayout anchor;
    public final float arrowOffset;
    public final State rootBounds;

    public BalloonRootPointerHandler(BalloonRootLayout anchor, float arrowOffset, State rootBounds) {
        this.anchor = anchor;
        this.arrowOffset = arrowOffset;
        this.rootBounds = rootBounds;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        State rootBounds = this.rootBounds;
        BalloonRootLayout anchor = this.anchor;
        float arrowOffset = this.arrowOffset;
        Object result = ForEachGestureKt.awaitEachGesture(pointerScope,
                (Function2) ArdBalloonRootKt.outsidePressGesture(anchor, arrowOffset, rootBounds), continuation);
        // Returns the suspension marker so the coroutine machinery resumes this call later;
        // otherwise the call completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
