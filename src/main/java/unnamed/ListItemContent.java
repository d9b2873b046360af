/*
 * The item content lambda for a lazy list. For each index it renders the StorageUsage item at that
 * position with ListItemViews.render, and every item after the first gets top padding from the
 * layout grid's small vertical gap. It follows the Compose changed-flags convention, so the body
 * is skipped when the composer reports that neither the scope nor the index changed.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final List items;
    public final boolean showDividers;

    public ListItemContent(List items, boolean showDividers) {
        this.items = items;
        this.showDividers = showDividers;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        LazyItemScope itemScope = (LazyItemScope)scope;
        int position = ((Number)index).intValue();
        Composer composerArg = (Composer)composer;
        int changedFlags = ((Number)changed).intValue();
        int dirty = changedFlags;
        // Mask 6 holds the scope's bits; when the caller left them unknown (0), the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if((changedFlags & 6) == 0) {
            byte scopeBits;
            if(composerArg.changed(itemScope)) {
                scopeBits = 4;
            } else {
                scopeBits = 2;
            }

            dirty = changedFlags | scopeBits;
        }

        // Mask 48 does the same for the index: 32 records a changed position and 16 an unchanged
        // one.
        if((changedFlags & 48) == 0) {
            byte indexBits;
            if(composerArg.changed(position)) {
                indexBits = 32;
            } else {
                indexBits = 16;
            }

            dirty |= indexBits;
        }

        Composer composerImpl = composerArg;
        // The body is skipped only when dirty masked with 147 equals 146, meaning bits 2, 16 and
        // 128 are set and bit 1 is clear; any other combination, such as a changed index (32
        // instead of 16), runs the body.
        if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            StorageUsage item = (StorageUsage)this.items.get(position);
            composerImpl.startReplaceGroup(1721344286);
            Modifier modifier = Modifier.Companion;
            // The first item gets no top padding, so spacing appears only between items; both
            // branches open a replace group, which keeps the group structure tied to the position.
            if(position == 0) {
                composerImpl.startReplaceGroup(1721500215);
            } else {
                composerImpl.startReplaceGroup(1721556201);
                modifier = SeekIntervalDialog.padding(modifier, 0.0F, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl), 0.0F, 0.0F);
            }

            composerImpl.endReplaceGroup();
            ListItemViews.render(item, modifier, this.showDividers, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
