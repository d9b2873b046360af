package de.briritra.ardplayer.lib.compose;

import androidx.compose.material3.o;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.CompletionCallback;
import unnamed.ListUtils;

/**
 * Runs the sheet-state coroutine in the given scope and reports to hideResult once that coroutine
 * ends.
 */
public final class BottomSheetDialogHandler implements Function1 {
    public final o sheetState;

    public final CoroutineScope scope;

    public BottomSheetDialogHandler(CoroutineScope scope, o sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o) {
        Function0 hideResult = (Function0)o;

        // The completion callback runs once the job finishes, whether it completed normally or was
        // cancelled.
        ListUtils.launch(this.scope, null, null, new BottomSheetDialogKt$BottomSheetDialog$1$1$1$1(this.sheetState, null), 3)
                .invokeOnCompletion(new CompletionCallback(hideResult, (byte) 0));
        return Unit.INSTANCE;
    }
}
