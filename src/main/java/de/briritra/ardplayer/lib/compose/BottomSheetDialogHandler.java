package de.briritra.ardplayer.lib.compose;

import androidx.compose.material3.o;

import unnamed.CancellableJob;
import unnamed.CompletionCallback;
import unnamed.ListUtils;
import unnamed.ResultProvider;
import unnamed.UnaryFunction;
import unnamed.UnitResult;

/**
 * Runs the sheet-state coroutine in the given scope and reports to hideResult once that coroutine
 * ends.
 */
public final class BottomSheetDialogHandler implements UnaryFunction {
    public final o sheetState;

    public final CancellableJob scope;

    public BottomSheetDialogHandler(CancellableJob scope, o sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o) {
        ResultProvider hideResult = (ResultProvider)o;

        // The completion callback runs once the job finishes, whether it completed normally or was
        // cancelled.
        ListUtils.launch(this.scope, null, null, new BottomSheetDialogKt$BottomSheetDialog$1$1$1$1(this.sheetState, null), 3)
                .invokeOnCompletion(new CompletionCallback(hideResult, (byte) 0));
        return UnitResult.INSTANCE;
    }
}
