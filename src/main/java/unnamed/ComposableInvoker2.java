/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer, acting as a Function2 that returns Unit. The constructor used sets mode: the account
 * constructor gives 0 and leads to AccountScaffold, and the list constructor gives 1 and leads to
 * UiHelpers.GroupedList. The generic Object fields are shared by both modes and are cast back in
 * invoke to the types each constructor stored.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker2 implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any nonzero value as the list
     * call.
     */
    public final byte mode;

    public final Object content;
    public final String label;
    public final String title;

    public final Object scope;
    public final Object state;
    public final Object callback;

    public final Object provider;
    public final Object listProvider;

    public final Modifier modifier;

    /**
     * The trailing int parameter is not stored.
     */
    public ComposableInvoker2(androidx.compose.runtime.internal.ComposableLambda content, String label, String title, Function0 playerFactory, String state, Function0 playerRefFactory, ContentSlot topBarSlot, Settings3 contentSlot, Modifier modifier, int i) {
        this.mode = 0;

        this.content = content;
        this.label = label;
        this.title = title;

        this.scope = playerFactory;
        this.state = state;
        this.callback = playerRefFactory;

        this.provider = topBarSlot;
        this.listProvider = contentSlot;

        this.modifier = modifier;
    }

    /**
     * In this mode, content holds the button items, state the current player, scope the lazy list
     * state, and provider the padding, matching the casts in invoke's default branch.
     */
    public ComposableInvoker2(List buttonItems, PlayerInfo aCurrentPlayer, String label, androidx.compose.foundation.lazy.LazyListState lazyListScope, ItemCallback callback, String title, PaddingValues padding, Function1 listProvider, Modifier modifier, int i) {
        this.mode = 1;
        this.content = buttonItems;

        this.state = aCurrentPlayer;
        this.label = label;
        this.scope = lazyListScope;

        this.callback = callback;
        this.title = title;

        this.provider = padding;
        this.listProvider = listProvider;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;


        switch (b) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = AppUtils.mixBits(100663303);
                de.dradefen.audiothek.account.overview.AccountOverviewScreenKt.AccountScaffold(
                        (androidx.compose.runtime.internal.ComposableLambda) this.content,
                        label,
                        title,
                        (Function0) scope,
                        (String) state,
                        (Function0) callback,
                        (ContentSlot) this.provider,
                        (Settings3) this.listProvider,
                        this.modifier,
                        composer,
                        changed);

                // The Function2 contract requires a return value, so Unit is returned.
                return unit;
            }

            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same pattern as mode 0, with a different fixed constant for the change flags.
                int changed = AppUtils.mixBits(1);
                UiHelpers.GroupedList((List) this.content, (PlayerInfo) state, this.label, (androidx.compose.foundation.lazy.LazyListState) this.scope, (ItemCallback) callback, this.title, (PaddingValues) provider, (Function1) listProvider, modifier, composer, changed);


                return unit;
            }

        }

    }
}
