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
        PaddingValues listModel,
        GridState callback,
        TopAppBarScrollBehavior scrollState,
        Modifier modifier,
        Composer composer,
        int i
    ) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1343868264);
        // listModel sits in bits 1-3 (4 changed, 2 unchanged), callback in bits 4-6 (32/16) and
        // scrollState in bits 7-9 (256/128). The caller's bits in i are OR-ed in as they are.
        int changed = (composer2.changed(listModel) ? 4 : 2) | i | (composer2.changed(callback) ? 32 : 16) | (composer2.changed(scrollState) ? 256 : 128);
        Object itemsLambda;
        boolean callbackChanged;
        // Skips the body when no argument changed
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            LazyListState lazyState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            Modifier modifier2 = NestedScrollModifierKt.nestedScroll(modifier, scrollState.getNestedScrollConnection(), null);
            PaddingValues settings = listModel;
            // Only a value of 32 in the callback field forces a new wrapper. Otherwise the stored
            // one is reused.
            callbackChanged = (changed & 0x70) == 32;
            itemsLambda = composer2.rememberedValue();
            // The wrapper is also created when the slot is empty.
            if (callbackChanged || itemsLambda == Composer.Companion.getEmpty()) {
                itemsLambda = new GridSectionItems(callback);
                composer2.updateRememberedValue(itemsLambda);
            }
            LazyListLayout.lazyColumn(modifier2, lazyState, null, settings, null, (Function2) itemsLambda, composer2, 0, 20);
        } else {
            composer2.skipToGroupEnd();
        }
        // The composer hands back a scope when the group can be restarted; it reruns the same call
        // with the same arguments and i.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                PlaylistListScreen(listModel, callback, scrollState, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
