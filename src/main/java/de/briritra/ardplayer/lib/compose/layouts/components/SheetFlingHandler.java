/*
 * Wraps a Float callback: each call launches, on the given scope, the PlayerAudioSheet
 * nested-scroll coroutine with the state provider and that value, then returns Unit at once
 * without waiting.
 */
package de.briritra.ardplayer.lib.compose.layouts.components;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.LayoutStateProvider;
import unnamed.LazyListHelpers;

public final class SheetFlingHandler implements Function1 {
    public final CoroutineScope scope;
    public final LayoutStateProvider stateProvider;

    public SheetFlingHandler(CoroutineScope scope, LayoutStateProvider stateProvider) {
        this.scope = scope;
        this.stateProvider = stateProvider;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Float: another type throws ClassCastException and null throws
        // NullPointerException when unboxed.
        LazyListHelpers.launch(scope, null, null, new PlayerAudioSheetKt$PlayerAudioSheet$nestedScroll$1$1$1(stateProvider, ((Float) obj).floatValue(), null), 3);
        return Unit.INSTANCE;
    }
}
