/*
 * Measures a top app bar in one subcompose pass: first the navigation icon, then the title's
 * capped intrinsic width, then how many action items fit beside them, and finally the title and
 * action menu at the widths left over. Actions that do not fit are written into the shared
 * overflow MutableState during measurement, and that same state is handed to the action menu
 * content so it can show them. TopBarPlacementCallback places the three measured pieces within the
 * full incoming maxWidth by maxHeight.
 */
package de.dradefen.apps.ui.design.system.mobile.components.appbar;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;

import unnamed.ActionMenuContent;
import unnamed.ByteStringUtil;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import unnamed.ComposeLambdaDispatcher;
import unnamed.Constraints;
import unnamed.ConstraintsFactory;
import unnamed.DrawScope;
import unnamed.ElementFactory;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import unnamed.HasTitle;
import unnamed.ItemCollector;
import androidx.compose.ui.layout.Measurable;
import unnamed.NavigationIconContent;
import unnamed.TopBarPlacementCallback;

public final class TopBarLayout implements Function2 {
    public final float itemSpacing;
    /**
     * Written on every measure pass: EmptyList when all actions fit, otherwise the items split off
     * past the visible count.
     */
    public final MutableState overflowState;
    public final float edgePadding;
    public final Modifier modifier;
    public final float itemWidth;
    public final HasTitle title;
    public final List items;
    public final Function2 navigationIcon;

    public TopBarLayout(float itemWidth, float itemSpacing, float edgePadding, List items, Function2 navigationIcon, HasTitle title, MutableState overflowState, Modifier modifier) {
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.edgePadding = edgePadding;
        this.items = items;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.overflowState = overflowState;
        this.modifier = modifier;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector scope = (ItemCollector) obj;
        Constraints constraints = (Constraints) obj2;
        // A copy of the incoming constraints, used to measure the navigation icon and the action
        // menu; the title gets its own constraints later.
        long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
        DrawScope navigationPlaceable = ((Measurable) CollectionsKt.first(scope.collectItems(ArdTopBarSubcomposeSlot.NAVIGATION_ICON, new ComposableLambdaImpl(795293073, true, new NavigationIconContent(this.navigationIcon, (byte) 0))))).measure(looseConstraints);
        Measurable measurable = (Measurable) CollectionsKt.first(scope.collectItems(ArdTopBarSubcomposeSlot.TITLE, new ComposableLambdaImpl(-2027997581, true, new ComposeLambdaDispatcher(this.title, (byte) 5))));
        long constraintsValue = constraints.value;
        int maxWidth = Constraints.maxWidth(constraintsValue);
        int maxHeight = Constraints.maxHeight(constraintsValue);
        int navigationWidth = navigationPlaceable.width;
        // The title claims at most 130 of its intrinsic width
        int intrinsicWidth = measurable.maxIntrinsicWidth(maxHeight);
        int maxTitleWidthPx = scope.roundToPx(130.0f);
        if (intrinsicWidth > maxTitleWidthPx) {
            intrinsicWidth = maxTitleWidthPx;
        }
        int itemWidthPx = scope.roundToPx(this.itemWidth);
        int itemSpacingPx = scope.roundToPx(this.itemSpacing);
        int edgePaddingPx = scope.roundToPx(this.edgePadding);
        List<?> list = this.items;
        int size = list.size();
        int actionsWidth;
        // Width of all actions in one row; for example, 2 items of 48px with 8px spacing and 16px
        // edge padding give 1*8 + 2*48 + 16 = 120.
        if (size > 0) {
            int spacingCount = size - 1;
            if (spacingCount < 0) {
                spacingCount = 0;
            }
            actionsWidth = spacingCount * itemSpacingPx + size * itemWidthPx + edgePaddingPx;
        }
        else {
            // With no actions, only the edge padding is reserved.
            actionsWidth = edgePaddingPx;
        }
        int remainingWidth = maxWidth - navigationWidth;
        int titleWidth = remainingWidth - actionsWidth;
        MutableState overflowState = this.overflowState;
        // All actions stay inline only if the title still gets its capped width and there are at
        // most three of them.
        if (titleWidth >= intrinsicWidth && list.size() <= 3) {
            overflowState.setValue(EmptyList.INSTANCE);
        }
        else {
            // Actions that don't fit go to the overflow menu, which takes one slot itself
            int clamp = ByteStringUtil.clamp((remainingWidth - intrinsicWidth - edgePaddingPx + itemSpacingPx) / (itemWidthPx + itemSpacingPx), 0, 3);
            // One slot goes to the overflow button, so visible actions are slots minus one. For
            // example, 300px left after navigation, title 130, padding 16, spacing 8 and items 48
            // give (300-130-16+8)/56 = 2 slots, so 1 visible action. A non-empty list gets at
            // least one slot, and an empty list ends at zero visible.
            int visibleCount = (!list.isEmpty() && clamp < 1 ? 1 : clamp) - 1;
            if (visibleCount < 0) {
                visibleCount = 0;
            }
            // The list is split at visibleCount: the e1 result is shown inline and the u0 result
            // goes into the overflow state.
            List visibleItems = kotlin.collections.a.e1(list, visibleCount);
            overflowState.setValue(kotlin.collections.a.u0(list, visibleCount));
            int visibleSize = visibleItems.size();
            int slotCount = visibleSize + 1;
            // Reserves width for the visible actions plus the overflow slot; for example, 1
            // visible item gives 1*8 + 2*48 + 16 = 120.
            int visibleActionsWidth = slotCount > 0 ? (visibleSize < 0 ? 0 : visibleSize) * itemSpacingPx + slotCount * itemWidthPx + edgePaddingPx : edgePaddingPx;
            titleWidth = Constraints.maxWidth(constraintsValue) - navigationWidth - visibleActionsWidth;
            list = visibleItems;
        }
        // Title width is floored at zero, so a crowded bar still measures the title with valid
        // constraints.
        DrawScope titlePlaceable = measurable.measure(ConstraintsFactory.create(0, titleWidth < 0 ? 0 : titleWidth, 0, maxHeight));
        // Measured after the split, so the action menu gets only the visible list and the
        // just-updated overflow state.
        DrawScope actionsPlaceable = ((Measurable) CollectionsKt.first(scope.collectItems(ArdTopBarSubcomposeSlot.ACTIONS, new ComposableLambdaImpl(1044527901, true, new ActionMenuContent(this.edgePadding, this.itemSpacing, list, overflowState, this.modifier))))).measure(looseConstraints);
        return ElementFactory.createWithCallback(scope, maxWidth, maxHeight, new TopBarPlacementCallback(navigationPlaceable, maxHeight, titlePlaceable, this.title, maxWidth, actionsPlaceable));
    }
}
