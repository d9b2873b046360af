/*
 * Composes the sort menu's body whenever DropdownMenu calls it with its column scope, composer and
 * change flags. It walks SortOrder.getEntries() in order and hands DropdownMenuItem one remembered
 * label, click handler and icon per entry. flowSource is the expanded flag that SortMenu's button
 * sets and the menu's dismiss clears, so each click handler can close the menu.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import de.dradefen.audiothek.ui.show.mobile.SortOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The sort menu's entries (ContentLambda5's default kind, its lines moved here; SortMenu creates it): one dropdown item
 * per SortOrder entry, its label (SortLabelLambda) after a check beside the order the episodes stand in
 * (SortIconLambda); a chosen entry closes the menu (flowSource) and goes to onEvent (ChoiceClickHandler).
 */
public final class SortMenuItems implements Function3 {
    public final Function1 onEvent;
    public final MutableState flowSource;
    public final SortButtonState sortState;

    public SortMenuItems(Function1 onEvent, MutableState flowSource, SortButtonState sortState) {
        this.onEvent = onEvent;
        this.flowSource = flowSource;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) receiver;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // Only changed = 16 (16 & 0x11 = 16) lets the body be skipped, and only if the composer
        // agrees; any other value, such as 17 with its force bit, runs it.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldRun, force)) {
            Object empty = Composer.Companion.getEmpty();
            for (SortOrder order : SortOrder.getEntries()) {
                MenuItemColors colors = MenuDefaults.INSTANCE.itemColors(composer, 6);
                Object text = ComposableLambdaKt.rememberComposableLambda(-671147721, true, new SortLabelLambda(order), composer, 54);
                // The non-short-circuit | runs both changed() calls on every pass, so the composer
                // reads its slots in the same order each time. The handler is rebuilt when onEvent
                // or this entry's order changed.
                boolean argsChanged = composer.changed(onEvent) | composer.changed(order.ordinal());
                Object clickHandler = composer.rememberedValue();
                // empty means nothing is remembered yet, as on the first composition.
                if (argsChanged || clickHandler == empty) {
                    clickHandler = new ChoiceClickHandler(onEvent, order, flowSource);
                    composer.updateRememberedValue(clickHandler);
                }
                AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) text, (Function0) clickHandler, null,
                        (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1609254996, true, new SortIconLambda(sortState, order), composer, 54), null, false,
                        colors, null, null, composer, 3078, 436);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
