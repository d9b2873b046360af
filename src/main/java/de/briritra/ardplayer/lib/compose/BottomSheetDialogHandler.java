/*
 * A Function1 that receives a completion callback and, on each call, launches a fresh coroutine
 * from bottomSheetDialogHide in the stored scope; whether the callback runs depends on the sheet's
 * visibility after that coroutine ends.
 */
package de.briritra.ardplayer.lib.compose;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs the sheet-state coroutine in the given scope and reports to hideResult once that coroutine
 * ends with the sheet no longer visible.
 */
public final class BottomSheetDialogHandler implements Function1 {
    public final SheetState sheetState;

    public final CoroutineScope scope;

    public BottomSheetDialogHandler(CoroutineScope scope, SheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o) {
        Function0 hideResult = (Function0)o;

        // invokeOnCompletion fires on normal completion, failure and cancellation alike; the
        // visibility check, not the cause, decides, so a sheet still visible after a cancelled run
        // gets no callback.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, BottomSheetDialogKt.bottomSheetDialogHide(this.sheetState))
                .invokeOnCompletion(cause -> {
                    if (!this.sheetState.isVisible()) {
                        hideResult.invoke();
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
