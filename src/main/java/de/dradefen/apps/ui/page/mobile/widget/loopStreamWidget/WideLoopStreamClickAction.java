/*
 * Handles a click on the wide loop-stream bookmark action. It captures the scope, interactor,
 * item, tracking data, list, index, lazy list state and a state holder. On invoke it passes a
 * block built from the list, item, index, list state and state holder to xz4.L with the scope. It
 * then sends a FavoriteLoopstream event carrying the item id and tracking data.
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
import unnamed.xz4;
import kotlin.jvm.functions.Function0;

public final class WideLoopStreamClickAction implements Function0 {
    public final j22 $scope;
    public final TeaserItem $item;
    public final UiTeaserTrackingData $trackingInfo;
    /**
     * The interactor is cast to TeaserInteractorImpl in invoke, so passing any other Navigator
     * implementation fails when the user clicks.
     */
    public final Navigator $interactor;
    public final List $items;
    public final int $index;
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    public final aka $state;

    public WideLoopStreamClickAction(j22 scope, Navigator interactor, TeaserItem item, UiTeaserTrackingData trackingInfo, List items, int index, androidx.compose.foundation.lazy.LazyListState listState, aka state) {
        this.$scope = scope;
        this.$interactor = interactor;
        this.$item = item;
        this.$trackingInfo = trackingInfo;
        this.$items = items;
        this.$index = index;
        this.$listState = listState;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // The block receives the list state in place of the compact variant's pager, size and
        // looping flag.
        LoopStreamWidgetKt$LoopStreamWidgetWide$1$2$1$1 loopStreamWidgetKt$LoopStreamWidgetWide$1$2$1$1 = new LoopStreamWidgetKt$LoopStreamWidgetWide$1$2$1$1(this.$items, this.$item, this.$index, this.$listState, this.$state, null);
        xz4.L(this.$scope, null, null, loopStreamWidgetKt$LoopStreamWidgetWide$1$2$1$1, 3);
        ((TeaserInteractorImpl) this.$interactor).invoke(new FavoriteLoopstream(this.$item.id, this.$trackingInfo));
        // Unit is returned to satisfy Kotlin's Function0.
        return Unit.INSTANCE;
    }
}
