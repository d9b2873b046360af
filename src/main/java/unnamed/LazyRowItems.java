/*
 * Compose content lambda that lays out a lazy list of items. It remembers a list state and a snap
 * behaviour, and computes one item size from the item count and the first item. It also keeps an
 * int offset in remembered state, hands it to an OffsetCallback attached to the modifier, and
 * reads it back in dp. MiscUtils.LazyListImpl then receives the items, state, spacing,
 * arrangement, snap behaviour and a per-item renderer that gets the size and offset.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.Density;

public final class LazyRowItems implements Function3 {
    public final PageRepository contentColor;
    public final boolean reverseLayout;
    public final Modifier layoutInfo;
    public final float spacing;
    public final Settings3 arrangement;
    public final List items;
    public final ContentPadding itemContent;
    public final Navigator typography;

    public LazyRowItems(final boolean reverseLayout, final List items, final float spacing,
                        final Settings3 arrangement, final Modifier layoutInfo,
                        final ContentPadding itemContent, final PageRepository contentColor,
                        final Navigator typography) {
        this.reverseLayout = reverseLayout;
        this.items = items;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.layoutInfo = layoutInfo;
        this.itemContent = itemContent;
        this.contentColor = contentColor;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // In the changed bitmask, (changed & 0x11) == 0x10 means no parameter changed. So 0x10
        // gives changedAny false and lets the composer skip, while 0x11 or 0x00 give true.
        int changed = (Integer) changedArg;
        boolean changedAny = (changed & 0x11) != 16;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(changedAny, changed & 1)) {
            final androidx.compose.foundation.lazy.LazyListState lazyState = LazyStates.rememberListState(composer);
            SuspendableValueSetter snapBehavior = MediaUtils.rememberSnapBehavior(this.reverseLayout, lazyState, composer);
            List items = this.items;
            int size = items.size();
            // Null when the list is empty; the size computation then receives a count of 0 and a
            // null item.
            PlaylistTeaserLike firstItem = (PlaylistTeaserLike) CollectionsKt.firstOrNull(items);
            Settings3 arrangement = this.arrangement;
            long packedSize = MediaUtils.computeItemSize(size, firstItem, this.spacing, arrangement, composer);
            float itemWidth = PackedSize.width(packedSize);
            float itemHeight = PackedSize.height(packedSize);
            // Remembered values are read back in slot order, so this offset state and the callback
            // below must be requested in the same order on every composition. The EMPTY sentinel
            // marks the first composition, when each value is created and stored.
            Object o = composer.rememberedValue();
            Sentinel empty = CompositionSentinels.EMPTY;
            if (o == empty) {
                o = androidx.compose.runtime.l.d(0);
                composer.updateRememberedValue(o);
            }

            final ValueAccessor offsetState = (ValueAccessor) o;
            // The remembered int is in pixels; the local density converts it to dp for the item
            // renderer.
            final float offsetDp = ((Density) composer.consume(CompositionLocals.localDensity)).toDp(((IntStateHolder) offsetState).getIntValue());
            o = composer.rememberedValue();
            if (o == empty) {
                // Created once, capturing offsetState, so later compositions reuse the same
                // callback instance on the modifier.
                o = new OffsetCallback(offsetState, (byte) 0);
                composer.updateRememberedValue(o);
            }

            final Function1 offsetCallback = (Function1) o;
            // Item spacing comes from the layout-grid token SpacingGapHorizontal. The item
            // renderer is wrapped with rememberLambda under a fixed key, which keeps the same
            // lambda across recompositions.
            MiscUtils.LazyListImpl(items, ModifierUtils.attachCallback(this.layoutInfo, offsetCallback), lazyState, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapHorizontal, composer), arrangement, null, null, snapBehavior, ComposableLambdaKt.rememberLambda(-76515178,
            new ContentItemRenderer(this.itemContent, this.contentColor, this.typography, itemWidth, offsetDp, itemHeight), composer), composer, 805306368, 224);
        } else {
            // Nothing changed and skipping is allowed, so the group's earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
