package de.dradefen.apps.ui.tooltips;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.BalloonRootLayout;
import unnamed.PointerScope;
import kotlin.Unit;
import unnamed.UpdatedState;

public final class BalloonRootPointerHandler implements PointerInputEventHandler {
    public final BalloonRootLayout anchor;
    public final float arrowOffset;
    public final UpdatedState rootBounds;

    public BalloonRootPointerHandler(BalloonRootLayout anchor, float arrowOffset, UpdatedState rootBounds) {
        this.anchor = anchor;
        this.arrowOffset = arrowOffset;
        this.rootBounds = rootBounds;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        UpdatedState rootBounds = this.rootBounds;
        BalloonRootLayout anchor = this.anchor;
        float arrowOffset = this.arrowOffset;
        Object result = androidx.compose.foundation.gestures.f.i(pointerScope,
                new ArdBalloonRootKt$BalloonRoot$1$2$1$1(anchor, arrowOffset, rootBounds, null), continuation);
        // The suspension marker must be returned as it is, so the coroutine can resume later. Only
        // a finished call maps to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
