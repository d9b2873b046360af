/*
 * Two composable callbacks for the query filter chips. Each holds the values it was built with and
 * forwards them to a composable in QueryFilterChips, passing 0 as the changed flags. Both return
 * Unit, since function objects must return a value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import de.dradefen.apps.functionality.shared.entities.IconType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A toggle chip's leading icon (kind 21): a heart for the heart icon type. */
final class ih4 implements Function2 {
    final IconType icon;
    final byte kind;

    ih4(IconType icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the HEART icon type yields a glyph; any other type draws an empty text.
        QueryFilterChipsKt.FilterGlyph(icon == IconType.HEART ? "\u2665" : "", (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A select chip's menu (kind 20): its options. */
final class te4 implements Function3 {
    final DropdownSingleSelectParameter state;
    final Function1 onAction;
    final MutableState expanded;
    final byte kind;

    te4(DropdownSingleSelectParameter state, Function1 onAction, MutableState expanded, byte kind) {
        this.state = state;
        this.onAction = onAction;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // When an option is tapped, SelectMenuItems closes the menu through this shared expanded
        // state.
        QueryFilterChipsKt.SelectMenuItems(state, onAction, expanded, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
