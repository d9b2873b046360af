/*
 * Measures the scaffold's slots in a fixed order: top bar, snackbar, floating button, bottom bar,
 * main content, then the player sheet. It then hands every resulting placeable list and the
 * derived offsets to ScaffoldLayoutCallback, which does the placement. Each slot is fetched from
 * the collector by its ArdPlayerStickyAudioScaffoldLayoutContent key and a composable lambda
 * wrapping the stored content. The order matters because later slots read earlier results. The fab
 * offset feeds the snackbar offset, the top and bottom bar placeables and heights feed the main
 * content slot, and the bottom bar height also feeds the player slot.
 */
package de.briritra.ardplayer.lib.compose.layouts;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import unnamed.Constraints;
import unnamed.ConstraintsHelper;
import unnamed.DefaultConstraints;
import unnamed.DrawScope;
import unnamed.ElementFactory;
import unnamed.ItemCollector;
import unnamed.LayoutStateProvider;
import unnamed.MainContentSlot;
import androidx.compose.ui.layout.Measurable;
import unnamed.PlayerController;
import unnamed.PlayerSlot;
import unnamed.ScaffoldLayoutCallback;
import unnamed.TextFieldValue;
import unnamed.TopBarSlot;

/**
 * Function2 called with the measure scope and the incoming Constraints; all slot contents and
 * sheet sizes are fixed at construction, so every measure pass reuses the same inputs.
 */
public final class ArdPlayerStickyAudioScaffoldMeasurePolicy implements Function2 {
    /**
     * Read only by the fab placement and offset logic below: 0 and 2/3 select edge positions, 3
     * also ignores the bottom bar, any other value centers.
     */
    public final byte alignment;
    public final boolean audioVisible;
    public final androidx.compose.runtime.internal.ComposableLambda bottomBar;
    public final androidx.compose.runtime.internal.ComposableLambda fab;
    public final TextFieldValue insets;
    public final androidx.compose.runtime.internal.ComposableLambda layoutContent;
    public final LayoutStateProvider layoutState;
    public final float peekHeightPx;
    public final PlayerController player;
    public final float sheetMaxHeightPx;
    public final float sheetMinHeightPx;
    public final androidx.compose.runtime.internal.ComposableLambda snackbar;
    public final androidx.compose.runtime.internal.ComposableLambda topBar;

    /**
     * alignment arrives as an int and is narrowed to a byte, so values outside -128..127 wrap
     * before the comparisons in invoke.
     */
    public ArdPlayerStickyAudioScaffoldMeasurePolicy(int alignment, TextFieldValue insets, boolean audioVisible, androidx.compose.runtime.internal.ComposableLambda topBar,
                                                     androidx.compose.runtime.internal.ComposableLambda snackbar, androidx.compose.runtime.internal.ComposableLambda fab,
                                                     androidx.compose.runtime.internal.ComposableLambda bottomBar, androidx.compose.runtime.internal.ComposableLambda layoutContent,
                                                     LayoutStateProvider layoutState, float peekHeightPx, float sheetMinHeightPx,
                                                     float sheetMaxHeightPx, PlayerController player) {
        this.alignment = (byte) alignment;
        this.insets = insets;
        this.audioVisible = audioVisible;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.bottomBar = bottomBar;
        this.layoutContent = layoutContent;
        this.layoutState = layoutState;
        this.peekHeightPx = peekHeightPx;
        this.sheetMinHeightPx = sheetMinHeightPx;
        this.sheetMaxHeightPx = sheetMaxHeightPx;
        this.player = player;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object scopeObj, Object constraintsObj) {
        // Both arguments come in as Object; the scope is cast to ItemCollector and the constraints
        // unwrapped to their packed long value.
        final ItemCollector collector = (ItemCollector) scopeObj;
        long constraints = ((Constraints) constraintsObj).value;
        // getClass serves as a null check: a null scope throws NullPointerException here rather
        // than deeper in measuring.
        collector.getClass();
        final int maxWidth = Constraints.maxWidth(constraints);
        final int maxHeight = Constraints.maxHeight(constraints);
        // fixed is derived from the incoming constraints and used directly for the top bar, bottom
        // bar, main content and player; the snackbar and fab shrink it further by the insets.
        long fixed = Constraints.constrain(((Constraints) constraintsObj).value, 0, 0, 0, 0, 10);
        final TextFieldValue insets = this.insets;
        final ArdPlayerStickyAudioScaffoldLayoutContent topBar = ArdPlayerStickyAudioScaffoldLayoutContent.TopBar;
        final androidx.compose.runtime.internal.ComposableLambda topBar2 = this.topBar;
        final boolean audioVisible = this.audioVisible;
        // The same TopBarSlot type wraps the top bar, snackbar, fab and bottom bar content, told
        // apart by the trailing byte 0 to 3 and given the audioVisible flag.
        List topBarPlaceables = collector.collectItems(topBar, new androidx.compose.runtime.internal.ComposableLambda(-1200129855, true, new TopBarSlot(audioVisible, topBar2, (byte) 0)));
        final ArrayList topBarPlaceables2 = new ArrayList(topBarPlaceables.size());
        int size = topBarPlaceables.size();
        for (int i = 0; i < size; i++) {
            topBarPlaceables2.add(((Measurable) topBarPlaceables.get(i)).measure(fixed));
        }
        // height of the tallest top bar, 0 without one
        int topBarHeight = 0;
        for (int i2 = 0; i2 < topBarPlaceables2.size(); i2++) {
            int height = ((DrawScope) topBarPlaceables2.get(i2)).height;
            // The i == 0 branch seeds the maximum with the first height; for heights 40 and 56 the
            // result is 56.
            if (i2 == 0 || topBarHeight < height) {
                topBarHeight = height;
            }
        }
        final ArdPlayerStickyAudioScaffoldLayoutContent snackbar = ArdPlayerStickyAudioScaffoldLayoutContent.Snackbar;
        final androidx.compose.runtime.internal.ComposableLambda snackbar2 = this.snackbar;
        List snackbarPlaceables = collector.collectItems(snackbar, new androidx.compose.runtime.internal.ComposableLambda(701909658, true, new TopBarSlot(audioVisible, snackbar2, (byte) 1)));
        final ArrayList snackbarPlaceables2 = new ArrayList(snackbarPlaceables.size());
        int size2 = snackbarPlaceables.size();
        for (int i3 = 0; i3 < size2; i3++) {
            // Width shrinks by the left plus right insets and height by the bottom inset; with
            // insets 8, 8 and 24 the offset is -16 wide and -24 high.
            snackbarPlaceables2.add(((Measurable) snackbarPlaceables.get(i3)).measure(ConstraintsHelper.offset(fixed, -insets.getLeft(collector, collector.getLayoutDirection()) - insets.getRight(collector, collector.getLayoutDirection()), -insets.getBottom(collector))));
        }
        int snackbarHeight = 0;
        for (int i4 = 0; i4 < snackbarPlaceables2.size(); i4++) {
            int height = ((DrawScope) snackbarPlaceables2.get(i4)).height;
            if (i4 == 0 || snackbarHeight < height) {
                snackbarHeight = height;
            }
        }
        // Widest snackbar, passed on to the placement callback together with snackbarOffset.
        int snackbarWidth = 0;
        for (int i5 = 0; i5 < snackbarPlaceables2.size(); i5++) {
            int width = ((DrawScope) snackbarPlaceables2.get(i5)).width;
            if (i5 == 0 || snackbarWidth < width) {
                snackbarWidth = width;
            }
        }
        final ArdPlayerStickyAudioScaffoldLayoutContent fab = ArdPlayerStickyAudioScaffoldLayoutContent.Fab;
        final androidx.compose.runtime.internal.ComposableLambda fab2 = this.fab;
        List fabPlaceables = collector.collectItems(fab, new androidx.compose.runtime.internal.ComposableLambda(-555395308, true, new TopBarSlot(audioVisible, fab2, (byte) 2)));
        final ArrayList fabPlaceables2 = new ArrayList(fabPlaceables.size());
        int size3 = fabPlaceables.size();
        for (int i6 = 0; i6 < size3; i6++) {
            DrawScope place = ((Measurable) fabPlaceables.get(i6)).measure(ConstraintsHelper.offset(fixed, -insets.getLeft(collector, collector.getLayoutDirection()) - insets.getRight(collector, collector.getLayoutDirection()), -insets.getBottom(collector)));
            // Placeables with zero width or height are dropped, so an empty fab slot leaves the
            // list empty and makes defaultConstraints and fabOffset null.
            if (place.height == 0 || place.width == 0) {
                place = null;
            }
            if (place != null) {
                fabPlaceables2.add(place);
            }
        }
        final DefaultConstraints defaultConstraints;
        if (!fabPlaceables2.isEmpty()) {
            int fabWidth = 0;
            for (int k = 0; k < fabPlaceables2.size(); k++) {
                int width = ((DrawScope) fabPlaceables2.get(k)).width;
                if (k == 0 || fabWidth < width) {
                    fabWidth = width;
                }
            }
            int fabHeight = 0;
            for (int k = 0; k < fabPlaceables2.size(); k++) {
                int height = ((DrawScope) fabPlaceables2.get(k)).height;
                if (k == 0 || fabHeight < height) {
                    fabHeight = height;
                }
            }
            // alignment 0 places the fab at the start, 2 and 3 at the end, anything else centers it
            int fabLeft;
            // Trace with maxWidth 400, fab width 56 and 16 rounding to 16 px: alignment 2 in Ltr
            // gives 400 - 16 - 56 = 328, in Rtl 16; a centered fab gives (400 - 56) / 2 = 172.
            if (this.alignment == 0) {
                if (collector.getLayoutDirection() == LayoutDirection.Ltr) {
                    fabLeft = collector.roundToPx(16.0F);
                } else {
                    fabLeft = maxWidth - collector.roundToPx(16.0F) - fabWidth;
                }
            } else if (this.alignment != 2 && this.alignment != 3) {
                fabLeft = (maxWidth - fabWidth) / 2;
            } else if (collector.getLayoutDirection() != LayoutDirection.Ltr) {
                fabLeft = collector.roundToPx(16.0F);
            } else {
                fabLeft = maxWidth - collector.roundToPx(16.0F) - fabWidth;
            }
            // Holds the fab's left edge and its height; the height is read back as padding when
            // computing fabOffset.
            defaultConstraints = new DefaultConstraints(fabLeft, fabHeight, (byte) 4);
        } else {
            defaultConstraints = null;
        }
        final ArdPlayerStickyAudioScaffoldLayoutContent bottomBar = ArdPlayerStickyAudioScaffoldLayoutContent.BottomBar;
        final androidx.compose.runtime.internal.ComposableLambda bottomBar2 = this.bottomBar;
        List bottomBarMeasurables = collector.collectItems(bottomBar, new androidx.compose.runtime.internal.ComposableLambda(1096198569, true, new TopBarSlot(audioVisible, bottomBar2, (byte) 3)));
        final ArrayList bottomBarPlaceables = new ArrayList(bottomBarMeasurables.size());
        int size4 = bottomBarMeasurables.size();
        for (int i7 = 0; i7 < size4; i7++) {
            bottomBarPlaceables.add(((Measurable) bottomBarMeasurables.get(i7)).measure(fixed));
        }
        // Unlike the top bar height this stays null when there is no bottom bar, so the offsets
        // below can tell an absent bar from a zero-high one.
        Integer bottomBarHeight = null;
        for (int i7 = 0; i7 < bottomBarPlaceables.size(); i7++) {
            int height = ((DrawScope) bottomBarPlaceables.get(i7)).height;
            if (bottomBarHeight == null || bottomBarHeight.intValue() < height) {
                bottomBarHeight = Integer.valueOf(height);
            }
        }
        // distance of the fab's top edge from the bottom
        Integer fabOffset;
        if (defaultConstraints != null) {
            int padding = defaultConstraints.padding;
            int offset;
            int spacing;
            // With a bottom bar and alignment not 3, the fab sits 16 above the bar: bar 80, fab 56
            // gives 16 + 80 + 56 = 152. Otherwise the bottom inset replaces the bar: inset 24
            // gives 24 + 16 + 56 = 96.
            if (bottomBarHeight != null && this.alignment != 3) {
                offset = bottomBarHeight.intValue() + padding;
                spacing = collector.roundToPx(16.0F);
            } else {
                offset = collector.roundToPx(16.0F) + padding;
                spacing = insets.getBottom(collector);
            }
            fabOffset = Integer.valueOf(spacing + offset);
        } else {
            fabOffset = null;
        }
        // Zero when the snackbar has no height; otherwise its height is stacked on the fab offset,
        // else the bottom bar height, else the bottom inset. Snackbar 48 over fabOffset 152 gives
        // 200.
        final int snackbarOffset = snackbarHeight != 0 ? snackbarHeight + (fabOffset != null ? fabOffset.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottom(collector)) : 0;
        final ArdPlayerStickyAudioScaffoldLayoutContent mainContent = ArdPlayerStickyAudioScaffoldLayoutContent.MainContent;
        // Main content is measured only after both bars, because its slot receives their
        // placeables, heights, the insets and the collector.
        List mainContentMeasurables = collector.collectItems(mainContent, new androidx.compose.runtime.internal.ComposableLambda(179062266, true, new MainContentSlot(insets, collector, topBarPlaceables2, topBarHeight, bottomBarPlaceables, bottomBarHeight, audioVisible, this.layoutContent)));
        final ArrayList mainContentPlaceables = new ArrayList(mainContentMeasurables.size());
        int size5 = mainContentMeasurables.size();
        for (int i9 = 0; i9 < size5; i9++) {
            mainContentPlaceables.add(((Measurable) mainContentMeasurables.get(i9)).measure(fixed));
        }
        final ArdPlayerStickyAudioScaffoldLayoutContent player = ArdPlayerStickyAudioScaffoldLayoutContent.Player;
        final LayoutStateProvider layoutState = this.layoutState;
        float peekHeightPx = this.peekHeightPx;
        final float sheetMinHeightPx = this.sheetMinHeightPx;
        final float sheetMaxHeightPx = this.sheetMaxHeightPx;
        final PlayerController playerController = this.player;
        // The player sheet slot gets the full max size, the bottom bar height (possibly null), the
        // peek and min/max sheet heights and the controller, and is measured last.
        List playerMeasurables = collector.collectItems(player, new androidx.compose.runtime.internal.ComposableLambda(69635838, true, new PlayerSlot(layoutState, peekHeightPx, maxHeight, maxWidth, bottomBarHeight, sheetMinHeightPx, sheetMaxHeightPx, playerController)));
        final ArrayList sheetContentPlaceables = new ArrayList(playerMeasurables.size());
        int size6 = playerMeasurables.size();
        for (int i10 = 0; i10 < size6; i10++) {
            sheetContentPlaceables.add(((Measurable) playerMeasurables.get(i10)).measure(fixed));
        }
        // The layout always reports the full maxWidth by maxHeight; all positioning is deferred to
        // the callback, which receives every list and offset computed above.
        return ElementFactory.createWithCallback(collector, maxWidth, maxHeight, new ScaffoldLayoutCallback(mainContentPlaceables, topBarPlaceables2, snackbarPlaceables2, bottomBarPlaceables, defaultConstraints, sheetContentPlaceables, maxWidth, snackbarWidth, insets, collector, maxHeight, snackbarOffset, bottomBarHeight, fabPlaceables2, fabOffset));
    }
}
