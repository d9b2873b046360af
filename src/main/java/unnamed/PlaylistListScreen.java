package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The playlists' list screen of another version (split out of PlaylistDialogs): its list model, callback and scroll
 * state classes stand nowhere; the list is shown by PlaylistScaffold.
 */
public abstract class PlaylistListScreen {
    public static final void PlaylistListScreen(
        PlaylistListModel listModel,
        PlaylistListCallback callback,
        ListScrollState scrollState,
        Modifier modifier,
        Composer composer,
        int i
    ) {
        Composer composer2 = (Composer) composer;
        composer2.d0(1343868264);
        // listModel sits in bits 1-3 (4 changed, 2 unchanged), callback in bits 4-6 (32/16) and
        // scrollState in bits 7-9 (256/128). The caller's bits in i are OR-ed in as they are.
        int changed = (composer2.h(listModel) ? 4 : 2) | i | (composer2.h(callback) ? 32 : 16) | (composer2.h(scrollState) ? 256 : 128);
        Object itemsLambda;
        boolean callbackChanged;
        // Skips the body when no argument changed
        if (composer2.T(changed & 1, (changed & 0x493) != 1170)) {
            androidx.compose.foundation.lazy.LazyListState lazyState = LazyListStateHelpers.rememberLazyListState(composer2);
            Modifier applyNestedModifiers = ModifierDefaults.withDefaults(modifier, null, 3);
            Modifier modifier2 = LazyListHelpers.bindListState(applyNestedModifiers, lazyState, scrollState.connection, composer2);
            Settings3 settings = listModel.settings();
            // Only a value of 32 in the callback field forces a new wrapper. Otherwise the stored
            // one is reused.
            callbackChanged = (changed & 0x70) == 32;
            itemsLambda = composer2.O();
            // The wrapper is also created when the slot returned zq1.a.
            if (callbackChanged || itemsLambda == zq1.a) {
                itemsLambda = new LambdaWrapper(callback, (byte) 12);
                composer2.l0(itemsLambda);
            }
            SharedUiUtils.lazyList(modifier2, lazyState, null, settings, null, (o34) itemsLambda, composer2, 0, 20);
        } else {
            composer2.W();
        }
        // When v() yields a scope, it gets a lambda holding the same arguments and i, so the same
        // call can be replayed. On null, nothing is stored.
        cy8 scope = composer2.v();
        if (scope != null) {
            scope.d = new ComposeContentLambda4(listModel, callback, scrollState, modifier, i, (byte) 13);
        }
    }
}
