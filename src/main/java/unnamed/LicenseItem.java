/*
 * Composes one row of the licences list. The lazy list calls it with the item scope, the row
 * index, the composer and changed flags. It looks up the library at that index in the captured
 * list and draws a LibraryCard whose click is wrapped in a LicenseSelect. The index must lie
 * within the list, which is what the row count was taken from.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** One row of the licences list: the card of the library at the index (R8 had merged it into TabContentLambda as kind 1). */
public final class LicenseItem implements Function4 {
    public final List items;
    public final Function1 callback;

    public LicenseItem(List items, Function1 callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue4 = ((Number) obj4).intValue();
        Function1 onSelect = this.callback;
        // A zero slot means the caller gave no information about the scope, so the composer
        // compares it: 4 marks it changed, 2 unchanged.
        if ((intValue4 & 0x6) == 0x0) {
            intValue4 |= (composer.changed(itemScope) ? 4 : 2);
        }
        // The index works the same way: 32 when it differs from the last composition, 16 when it
        // does not.
        if ((intValue4 & 0x30) == 0x0) {
            intValue4 |= (composer.changed(index) ? 32 : 16);
        }
        if (composer.shouldExecute((intValue4 & 0x93) != 0x92, intValue4 & 0x1)) {
            Library library = (Library) this.items.get(index);
            composer.startReplaceGroup(1278666879);
            Modifier itemModifier = ComposeJavaBridges.animateItem(itemScope);
            // A non-short-circuit or lets both changed calls run and record their values. The
            // click object is rebuilt only when the callback or the library differs; otherwise
            // LibraryCard gets the same instance.
            boolean changed = composer.changed(onSelect) | composer.changedInstance(library);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LicenseSelect(onSelect, library);
                composer.updateRememberedValue(remembered);
            }
            LibraryCards.LibraryCard(library, (Function1) remembered, itemModifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
