package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a lazy list; the index argument selects the element from items. Variant 0 draws
 * filter chips and other variants forward to callback. The licences list's rows that R8 had merged in here (variant 1)
 * are LicenseItem.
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
            case 0: {
                ItemScope lazyListScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                ComposeHost composer = (ComposeHost) obj3;
                int intValue2 = ((Number) obj4).intValue();
                OneArgFunction onSelect = (OneArgFunction) this.callback;
                // Bits 2/4 record whether the item scope changed: 4 means changed, 2 means
                // unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer).changed(lazyListScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                // 147 = 128+16+2+1. The body is skipped only when scope and index are unchanged,
                // 128 is set and bit 1 is clear.
                boolean b = (intValue2 & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(b, intValue2 & 1)) {
                    // List.get throws IndexOutOfBoundsException for an index outside items. A
                    // non-FilterOption element fails the cast.
                    FilterOption element = (FilterOption) this.items.get(intValue);
                    composerImpl.startReplaceGroup(2044105532);
                    boolean selected = element.selected;
                    // The non-short-circuit | runs both checks on every pass, so each one consults
                    // its own slot in a fixed order.
                    boolean changed = composerImpl.changed(onSelect) | composerImpl.changedInstance(element);
                    Object remembered = composerImpl.rememberedValue();
                    // EMPTY means nothing is remembered yet. On first composition the click lambda
                    // is always created.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackLambda(onSelect, element, (byte) 6);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    OneArgFunction onClick = (OneArgFunction) remembered;
                    ChipComponents.OptionChip(new ToggleConfig(selected, onClick, null, true, 12), element.label, null, false, composerImpl, 0, 12);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                ItemScope lazyListScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposeHost composer3 = (ComposeHost) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 0x6) == 0x0) {
                    intValue6 |= (((Composer) composer3).changed(lazyListScope3) ? 4 : 2);
                }
                if ((intValue6 & 0x30) == 0x0) {
                    intValue6 |= (((Composer) composer3).changed(intValue5) ? 32 : 16);
                }
                boolean b3 = (intValue6 & 0x93) != 0x92;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(b3, intValue6 & 0x1)) {
                    // The element is passed on untyped; callback must accept whatever type items
                    // holds.
                    Object element3 = this.items.get(intValue5);
                    composerImpl3.startReplaceGroup(943552254);
                    ((androidx.compose.runtime.internal.ComposableLambda) this.callback)
                            .invoke(lazyListScope3, Integer.valueOf(intValue5), element3, composerImpl3, Integer.valueOf(intValue6 & 0x7E));
                    composerImpl3.endReplaceGroup(false);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
