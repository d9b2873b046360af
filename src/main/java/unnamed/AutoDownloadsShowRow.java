package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsUiEvent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One row of the auto-downloads list: the show at the index with its switch (R8 had merged it into TabContentLambda as
 * kind 0; its FilterOption is the ShowItem, its option chip and toggle the list row with a switch, ListItemTypes).
 */
public final class AutoDownloadsShowRow implements Function4 {
    public final List items;
    public final Function1 callback;

    public AutoDownloadsShowRow(List items, Function1 callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyListScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Function1 onSelect = this.callback;
        // Bits 2/4 record whether the item scope changed: 4 means changed, 2 means
        // unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composerImpl.changed(lazyListScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composerImpl.changed(index) ? 32 : 16;
        }
        // 147 = 128+16+2+1. The body is skipped only when scope and index are unchanged,
        // 128 is set and bit 1 is clear.
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // List.get throws IndexOutOfBoundsException for an index outside items. A
            // non-ShowItem element fails the cast.
            ShowItem element = (ShowItem) this.items.get(index);
            composerImpl.startReplaceGroup(2044105532);
            boolean selected = element.isOffline();
            // The non-short-circuit | runs both checks on every pass, so each one consults
            // its own slot in a fixed order.
            boolean changed = composerImpl.changed(onSelect) | composerImpl.changedInstance(element);
            Object remembered = composerImpl.rememberedValue();
            // EMPTY means nothing is remembered yet. On first composition the click lambda
            // is always created.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The switch reports the show's automatic download on or off (CallbackLambda's kind 6).
                remembered = (Function1) checked -> onSelect.invoke(new AutoDownloadsUiEvent.Download(element.getId(), (Boolean) checked));
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            String label = element.getLabel();
            ListItemTypes.listItem(new SwitchItemType(selected, onClick, null, true), label == null ? "" : label, null, false, composerImpl, 0, 12);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
