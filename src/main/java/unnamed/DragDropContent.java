/*
 * Composable that builds a drag-and-drop list. It remembers a nested scroll dispatcher and a move
 * callback, creates lazy list state and a DragDropState with density-scaled distances, then
 * provides that state through a composition local to the inner content lambda. It follows the
 * restart-group protocol: it may skip when no input changed, and it registers a lambda to rerun
 * itself.
 */
package unnamed;

import de.dradefen.apps.ui.compound.common.dragdrop.DragDropKt;
import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;

import java.util.LinkedHashMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DragDropContent {
    public static final void build(final Modifier modifier,
                             final DragDropData dragDrop, final Function2 onMove, final Function1 onDragStart,
                             final Modifier cursorModifier, final Composer composeIn, int changed) {
        // getClass throws NullPointerException when any of these three is null.
        dragDrop.getClass();
        onMove.getClass();
        onDragStart.getClass();

        Composer composer = (Composer) composeIn;
        composer.startRestartGroup(1694656011);
        // Each parameter owns a three-bit slot; the composer sets 4, 32, 256 or 2048 when that
        // parameter changed, and 2, 16, 128 or 1024 when it did not.
        int cChanged = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(dragDrop) ? 32 : 16) | (composer.changedInstance(onMove) ? 256 : 128) | (composer.changedInstance(onDragStart) ? 2048 : 1024);
        // Skipping is possible only when the masked bits equal 9362, meaning every slot reports
        // unchanged, including 8192, which only the caller's value can supply for cursorModifier;
        // one changed parameter breaks the match.
        if (composer.shouldExecute((cChanged & 0x2493) != 9362, cChanged & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The empty sentinel appears only before the slot is first filled, so the dispatcher
            // is created once and then reused.
            if (remembered == empty) {
                remembered = new androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher nestedScrollConnection = (androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher) remembered;
            // Pixels per dp; at density 2.0 the 160 and 96 distances below become 320 and 192.
            final float density = ((Density) composer.consume(CompositionLocals.localDensity)).toPx(1.0f);
            final androidx.compose.foundation.lazy.LazyListState lazyListState = LazyListStateFactory.create(composer);

            // the move callback wrapper is recreated when onMove changes
            boolean moveChanged = (cChanged & 0x380) == 256;
            Object moveCallback = composer.rememberedValue();
            if (moveChanged || moveCallback == empty) {
                moveCallback = new IndexedLambda(onMove, (byte) 3);
                composer.updateRememberedValue(moveCallback);
            }

            DragDropState dragDropState = DragDropKt.createDragDropState(lazyListState, nestedScrollConnection, dragDrop.dragEnabled, 160.0f * density, 96.0f * density, (Function2) moveCallback, composer);

            LinkedHashMap defaultState = ComposeMaps.rememberMap(dragDrop.items, composer);

            CompositionLocalKt.CompositionLocalProvider(DefaultsHolder.DEFAULT.provides(dragDropState),
                    ComposableLambdaKt.composableLambda(160590539, new ScreenContentLambda2(cursorModifier, dragDropState, modifier, lazyListState, dragDrop, onDragStart, defaultState), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda3(modifier, dragDrop, onMove, onDragStart, cursorModifier, changed, (byte) 13);
        }
    }
}
