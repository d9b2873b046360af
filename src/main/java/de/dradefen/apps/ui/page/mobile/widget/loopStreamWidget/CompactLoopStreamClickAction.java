/*
 * Handles a click on the compact loop-stream bookmark button. All ten inputs are captured in final
 * fields when the object is built. On invoke it wraps the item list, clicked item, index, looping
 * flag, size, pager state and bookmark state in a block and passes it with the captured scope to
 * xz4.L. It then reports a FavoriteLoopstream event with the item's id and tracking data to the
 * interactor.
 */
package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import java.util.List;

import unnamed.FavoriteLoopstream;
import unnamed.Navigator;
import unnamed.TeaserItem;
import unnamed.UiTeaserTrackingData;
import unnamed.aka;
import kotlin.Unit;
import unnamed.j22;
import unnamed.lh2;
import unnamed.xz4;
import kotlin.jvm.functions.Function0;

public final class CompactLoopStreamClickAction implements Function0 {
    public final TeaserItem $item;
    public final UiTeaserTrackingData $trackingInfo;
    /**
     * Typed as Navigator, but invoke casts it to TeaserInteractorImpl, so any other implementation
     * throws ClassCastException on click.
     */
    public final Navigator $interactor;
    public final List $items;
    public final int $index;
    public final boolean $isLooping;
    public final int $size;
    public final lh2 $pagerState;
    public final j22 $scope;
    public final aka $bookmarkState;

    public CompactLoopStreamClickAction(j22 scope, Navigator interactor, TeaserItem item, UiTeaserTrackingData trackingInfo, List items, int index, boolean isLooping, int size, lh2 pagerState, aka bookmarkState) {
        this.$scope = scope;
        this.$interactor = interactor;
        this.$item = item;
        this.$trackingInfo = trackingInfo;
        this.$items = items;
        this.$index = index;
        this.$isLooping = isLooping;
        this.$size = size;
        this.$pagerState = pagerState;
        this.$bookmarkState = bookmarkState;
    }

    @Override
    public final Object invoke() {
        // The trailing null is the block's last constructor argument; everything else comes
        // straight from the captured fields.
        LoopStreamWidgetKt$LoopStreamWidgetCompact$3$1$1$1 loopStreamWidgetKt$LoopStreamWidgetCompact$3$1$1$1 = new LoopStreamWidgetKt$LoopStreamWidgetCompact$3$1$1$1(this.$items, this.$item, this.$index, this.$isLooping, this.$size, this.$pagerState, this.$bookmarkState, null);
        xz4.L(this.$scope, null, null, loopStreamWidgetKt$LoopStreamWidgetCompact$3$1$1$1, 3);
        ((TeaserInteractorImpl) this.$interactor).invoke(new FavoriteLoopstream(this.$item.id, this.$trackingInfo));
        // Kotlin's Function0 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
