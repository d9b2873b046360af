/*
 * Adapts a list to a lazy list item callback. Given the scope and an index, it fetches the element
 * at that index from items and passes scope, index and element to the composable callback. Every
 * variant value reaches the single default branch, so all instances behave the same.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a lazy list; the index argument selects the element from items. Variants forward to callback. The
 * licences list's rows that R8 had merged in here (variant 1) are LicenseItem, the auto-downloads' rows (variant 0)
 * AutoDownloadsShowRow.
 */
public final class TabContentLambda implements Function4 {
    public final byte variant;
    public final List items;
    public final Function callback;

    public TabContentLambda(List list, Function baseFunction, byte b) {
        this.variant = b;
        this.items = list;
        this.callback = baseFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            default: {
                ItemScope lazyListScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposeHost composer3 = (ComposeHost) obj3;
                int intValue6 = ((Number) obj4).intValue();
                // Bits 2 and 4 record whether the scope changed, and bits 16 and 32 whether the
                // index changed. Each pair is computed here only when the caller left it clear.
                if ((intValue6 & 0x6) == 0x0) {
                    intValue6 |= (((Composer) composer3).changed(lazyListScope3) ? 4 : 2);
                }
                if ((intValue6 & 0x30) == 0x0) {
                    intValue6 |= (((Composer) composer3).changed(intValue5) ? 32 : 16);
                }
                // Mask 0x93 is bits 1, 2, 16 and 128. The value 0x92 means scope and index
                // unchanged, bit 128 set and bit 1 clear, and it is the only case where
                // shouldExecute may skip.
                boolean b3 = (intValue6 & 0x93) != 0x92;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(b3, intValue6 & 0x1)) {
                    // An index outside items makes List.get throw IndexOutOfBoundsException.
                    Object element3 = this.items.get(intValue5);
                    composerImpl3.startReplaceGroup(943552254);
                    ((androidx.compose.runtime.internal.ComposableLambda) this.callback)
                            .invoke(lazyListScope3, Integer.valueOf(intValue5), element3, composerImpl3, Integer.valueOf(intValue6 & 0x7E));
                    // The 0x7E mask passed to the callback keeps bits 2 through 64, which carry
                    // the scope and index change state, and drops bit 1.
                    composerImpl3.endReplaceGroup(false);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
