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
        LazyItemScope lazyListScope2 = (LazyItemScope) obj;
        int intValue3 = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue4 = ((Number) obj4).intValue();
        Function1 onSelect2 = this.callback;
        if ((intValue4 & 0x6) == 0x0) {
            intValue4 |= (composer2.changed(lazyListScope2) ? 4 : 2);
        }
        if ((intValue4 & 0x30) == 0x0) {
            intValue4 |= (composer2.changed(intValue3) ? 32 : 16);
        }
        boolean b2 = (intValue4 & 0x93) != 0x92;
        Composer composerImpl2 = composer2;
        if (composerImpl2.shouldExecute(b2, intValue4 & 0x1)) {
            Library element2 = (Library) this.items.get(intValue3);
            composerImpl2.startReplaceGroup(1278666879);
            Modifier itemModifier = ComposeJavaBridges.animateItem(lazyListScope2);
            // The card callback is rebuilt only when onSelect or the element instance
            // changes.
            boolean changed2 = composerImpl2.changed(onSelect2) | composerImpl2.changedInstance(element2);
            Object remembered2 = composerImpl2.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new LicenseSelect(onSelect2, element2);
                composerImpl2.updateRememberedValue(remembered2);
            }
            LibraryCards.LibraryCard(element2, (Function1) remembered2, itemModifier, composerImpl2, 0);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
