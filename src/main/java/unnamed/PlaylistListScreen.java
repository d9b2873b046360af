package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A loaded My area list on the grid list (split out of PlaylistDialogs; the lists' body, MyArdContent kind 10, calls
 * it): its rows (GridSectionItems, the merged LambdaWrapper's kind 12) in the scaffold's padding, the list scrolling
 * with the top bar.
 */
public abstract class PlaylistListScreen {
    public static final void PlaylistListScreen(
        PaddingValues contentPadding,
        GridState gridState,
        TopAppBarScrollBehavior scrollBehavior,
        Modifier modifier,
        Composer composer,
        int i
    ) {
        Composer composer2 = composer;
        composer2.startRestartGroup(1343868264);
        // contentPadding sits in bits 1-3 (4 changed, 2 unchanged), gridState in bits 4-6 (32/16) and
        // scrollBehavior in bits 7-9 (256/128). The caller's bits in i are OR-ed in as they are.
        int changed = (composer2.changed(contentPadding) ? 4 : 2) | i | (composer2.changed(gridState) ? 32 : 16) | (composer2.changed(scrollBehavior) ? 256 : 128);
        Object itemsLambda;
        boolean gridStateChanged;
        // Skips the body when no argument changed
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            LazyListState lazyState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(modifier, scrollBehavior.getNestedScrollConnection(), null);
            // Only a value of 32 in the gridState field forces a new wrapper. Otherwise the stored
            // one is reused.
            gridStateChanged = (changed & 0x70) == 32;
            itemsLambda = composer2.rememberedValue();
            // The wrapper is also created when the slot is empty.
            if (gridStateChanged || itemsLambda == Composer.Companion.getEmpty()) {
                itemsLambda = new GridSectionItems(gridState);
                composer2.updateRememberedValue(itemsLambda);
            }
            LazyListLayout.lazyColumn(scrollModifier, lazyState, null, contentPadding, null, (Function2) itemsLambda, composer2, 0, 20);
        } else {
            composer2.skipToGroupEnd();
        }
        // The composer hands back a scope when the group can be restarted; it reruns the same call
        // with the same arguments and i.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                PlaylistListScreen(contentPadding, gridState, scrollBehavior, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
