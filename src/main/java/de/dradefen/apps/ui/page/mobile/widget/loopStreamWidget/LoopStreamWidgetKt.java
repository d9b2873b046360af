/*
 * Composables for the loop-stream widget in two layouts, plus an entry point that adds the widget
 * to a lazy scope only when there are items. The compact layout shows a pager that loops once
 * there are five or more items. Below the pager it shows the current page's headline, a bookmark
 * button and a play button. The wide layout hands the list to TeaserRow with a snapping fling
 * behaviour. Both composables build a dirty bitmask from their arguments to decide whether to run
 * or skip. On exit each registers a dispatch lambda holding its original arguments so it can
 * restart itself.
 */
package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget;

import de.dradefen.apps.ui.design.system.mobile.components.button.bookmark.BookmarkButtonKt;
import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.page.mobile.interactor.PlayButtonContextFlow;
import de.dradefen.apps.ui.page.mobile.interactor.PlaybackStateFlow;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetSourceImpl;
import unnamed.ButtonContext;
import unnamed.ContentLambda6;
import unnamed.ContentPadding;
import unnamed.DefaultButtonContext;
import unnamed.DesignTokenResolver;
import unnamed.DispatchLambda;
import unnamed.HeadlineText;
import unnamed.LoopStreamContent;
import unnamed.LoopStreamPageContent;
import unnamed.LoopStreamWidgetDefaults;
import unnamed.MutableValueProvider;
import unnamed.Navigator;
import unnamed.PageCountProvider;
import unnamed.PageRepository;
import unnamed.PlayClickAction;
import unnamed.PlayerStateSource;
import unnamed.Settings3;
import unnamed.SizeTokens;
import unnamed.Spacers;
import unnamed.TeaserItem;
import unnamed.TeaserRowKt;
import unnamed.UiHelpers;
import unnamed.UiTeaserTrackingData;
import unnamed.WideDispatchLambda;
import unnamed.aka;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.bk7;
import unnamed.bp5;
import unnamed.cy8;
import unnamed.ek5;
import unnamed.f28;
import unnamed.gb9;
import unnamed.gt7;
import unnamed.hb9;
import unnamed.hw7;
import unnamed.j22;
import unnamed.js1;
import unnamed.k9c;
import unnamed.ko5;
import unnamed.lh2;
import kotlinx.coroutines.flow.Flow;
import unnamed.o34;
import unnamed.p73;
import unnamed.q9a;
import unnamed.qca;
import unnamed.rtb;
import unnamed.rxc;
import unnamed.s84;
import unnamed.sr7;
import unnamed.sxa;
import unnamed.tl2;
import unnamed.tu6;
import unnamed.w82;
import unnamed.wk7;
import unnamed.x10;
import unnamed.xn5;
import kotlin.jvm.functions.Function0;
import unnamed.yz0;
import unnamed.zq1;

public abstract class LoopStreamWidgetKt {
    /**
     * The list must not be empty, because its size is used as a modulo divisor and a zero size
     * throws ArithmeticException. The navigator must be a TeaserInteractorImpl, because it is cast
     * to that type when the play-state flow is built.
     */
    public static final void LoopStreamWidgetCompact(List list, Navigator navigator, aka mutableState, ContentPadding contentPadding, PageRepository pageRepository, j22 scope, int index, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1709435855);
        // Each argument sets the higher of its two bits when it changed and the lower when it did
        // not, for example 32 or 16 for the list. Later tests such as (dirty & 0x70) == 32 read
        // those slots back.
        int dirty = changed | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changed(navigator) ? 256 : 128)
                | (composerImpl.changed(mutableState) ? 2048 : 1024) | (composerImpl.changedInstance(contentPadding) ? 16384 : 8192)
                | (composerImpl.changed(pageRepository) ? 131072 : 65536) | (composerImpl.changed(scope) ? 1048576 : 524288)
                | (composerImpl.changed(index) ? 8388608 : 4194304);
        if (composerImpl.shouldExecute((0x492491 & dirty) != 4793488, dirty & 1)) {
            int size = list.size();
            // five or more items make the pager loop
            boolean isLooping = size >= 5;
            // With five items the looping pager starts at page 5, which the floor modulo below
            // maps back to item 0.
            int initialPage = isLooping ? size : 0;
            // The page-count provider is remembered and rebuilt only when the looping flag or the
            // size changes.
            boolean invalid = composerImpl.changed(isLooping) | composerImpl.changed(size);
            Object pageCount = composerImpl.rememberedValue();
            rxc empty = zq1.a;
            if (invalid || pageCount == empty) {
                pageCount = new PageCountProvider(size, isLooping);
                composerImpl.updateRememberedValue(pageCount);
            }
            lh2 pagerState = hw7.b(initialPage, (Function0) pageCount, composerImpl, 2);
            if (isLooping) {
                composerImpl.startReplaceGroup(-375618041);
                // The effect block is keyed on pagerState.p() and is recreated only when the pager
                // state or the size changes.
                Integer effectKey = pagerState.p();
                boolean pagerChanged = composerImpl.changed(pagerState) | composerImpl.changed(size);
                Object pagerEffect = composerImpl.rememberedValue();
                if (pagerChanged || pagerEffect == empty) {
                    pagerEffect = new LoopStreamWidgetKt$LoopStreamWidgetCompact$1$1(pagerState, size, null);
                    composerImpl.updateRememberedValue(pagerEffect);
                }
                w82.k(composerImpl, (o34) pagerEffect, effectKey);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps both branches structurally alike, so flipping isLooping
                // between compositions does not shift later remembered slots.
                composerImpl.startReplaceGroup(-375270159);
                composerImpl.endReplaceGroup();
            }
            float itemWidth = DesignTokenResolver.sizeValue(SizeTokens.PagerItemWidth, composerImpl);
            tl2 density = (tl2) composerImpl.consume(js1.h);
            // The pixel width is passed to the page content lambda, while the dp width sets the
            // page size.
            float itemWidthPx = density.l0(itemWidth);
            sr7 pagerPadding;
            if (isLooping) {
                composerImpl.startReplaceGroup(-375064536);
                composerImpl.endReplaceGroup();
                // A looping pager gets no padding.
                pagerPadding = new sr7(0.0F, 0.0F, 0.0F, 0.0F);
            } else {
                composerImpl.startReplaceGroup(-375013851);
                // centres a single page inside the container width
                pagerPadding = yz0.g(2, (density.U((int) (((bp5) (k9c) composerImpl.consume(js1.u)).a() >> 32)) - itemWidth) / 2.0F);
                composerImpl.endReplaceGroup();
            }
            gt7 pageSize = new gt7(itemWidth);
            p73 pagerPosition = p73.M;
            float gutter = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGutterBase, composerImpl);
            androidx.compose.runtime.internal.ComposableLambda pageContent = rtb.Y(-509575920, new LoopStreamPageContent(size, list, contentPadding, pageRepository, pagerState, itemWidthPx), composerImpl);
            wk7.a(pagerState, null, pagerPadding, pageSize, 2, gutter, null, null, false, null, pagerPosition, null, pageContent, composerImpl, 24576, 24960, 12226);
            // With size 5, a pager value of 12 gives 2, and a value of −3 gives −3. The next line
            // corrects the negative case.
            int page = pagerState.d.b() % size;
            // floor modulo keeps the index inside the item list
            int currentIndex = page + (((page ^ size) & (-page | page)) >> 31 & size);
            TeaserItem currentItem = (TeaserItem) list.get(currentIndex);
            boolean itemChanged = composerImpl.changed(currentItem);
            // The play-state flow is rebuilt only when the current item changes, so paging to
            // another item switches the play button to that asset's playback state.
            Object playStateFlow = composerImpl.rememberedValue();
            if (itemChanged || playStateFlow == empty) {
                String assetId = currentItem.id;
                AssetSourceImpl assetSource = new AssetSourceImpl(assetId);
                TeaserInteractorImpl interactor = (TeaserInteractorImpl) navigator;
                PlayerStateSource playerStateSource = interactor.playerStateSource;
                PlaybackStateFlow playbackStateFlow = new PlaybackStateFlow(playerStateSource, assetSource);
                playStateFlow = new PlayButtonContextFlow(playbackStateFlow);
                composerImpl.updateRememberedValue(playStateFlow);
            }
            aka aka2 = androidx.lifecycle.compose.a.a((Flow) playStateFlow, DefaultButtonContext.INSTANCE, composerImpl, 48);
            boolean idChanged = composerImpl.changed(currentItem.id);
            Object bookmarked = composerImpl.rememberedValue();
            // The bookmark state is keyed on the item id rather than the item object, so an
            // updated item with the same id keeps its state.
            if (idChanged || bookmarked == empty) {
                bookmarked = qca.b(new MutableValueProvider(mutableState, currentItem, (byte) 1));
                composerImpl.updateRememberedValue(bookmarked);
            }
            aka aka3 = (aka) bookmarked;
            // Tracking data uses the resolved list position, not the raw pager page.
            UiTeaserTrackingData mpb = UiHelpers.createPlaceholder(currentItem, currentIndex, contentPadding, pageRepository);
            ArdSpacingKeyTokens d1 = LoopStreamWidgetDefaults.topSpacing;
            tu6 modifierCompanion = tu6.b;
            // Adds the top spacing before the row that holds the headline and buttons.
            Spacers.spacer(d1, composerImpl, modifierCompanion, composerImpl);
            // Only the horizontal margins are set. The vertical arguments stay 0.
            Modifier e = yz0.P(modifierCompanion, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0F, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl), 0.0F, 10);
            float value2 = DesignTokenResolver.spacingValue(LoopStreamWidgetDefaults.itemSpacing, composerImpl);
            hb9 measurePolicy = gb9.a(new x10(value2, false, null), sxa.E, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            f28 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = s84.v(composerImpl, e);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            bk7.u(composerImpl, sxa.P, measurePolicy);
            bk7.u(composerImpl, sxa.O, localMap);
            Integer keyHash = compositeKeyHash;
            bk7.u(composerImpl, sxa.Q, keyHash);
            bk7.s(composerImpl);
            bk7.u(composerImpl, sxa.N, materializedModifier);
            // Shows the current item's title as an H5 headline.
            HeadlineText.Headline(currentItem.title, HeadlineSize.H5, new ek5(1.0F, true), 0L, null, 0, false, 2, 2, false, composerImpl, 113246256, 1656);
            // Dirty-bit checks cover scope (1048576), list (32) and index (8388608). changed()
            // calls cover the other captured values. Together with the navigator slot and the
            // tracking data, they rebuild the click action whenever any of its ten inputs differs.
            boolean clickChanged = (0x380000 & dirty) == 1048576 | composerImpl.changed(aka3) | (dirty & 0x70) == 32
                    | composerImpl.changedInstance(currentItem) | (0x1c00000 & dirty) == 8388608 | composerImpl.changed(isLooping)
                    | composerImpl.changed(size) | composerImpl.changed(pagerState);
            int navigatorBits = dirty & 0x380;
            boolean P6 = clickChanged | navigatorBits == 256 | composerImpl.changedInstance(mpb);
            Object A5 = composerImpl.rememberedValue();
            if (P6 || A5 == empty) {
                A5 = new CompactLoopStreamClickAction(scope, navigator, currentItem, mpb, list, index, isLooping, size, pagerState, aka3);
                composerImpl.updateRememberedValue(A5);
            }
            // The bookmark button's state comes from the remembered bookmark value, read as a
            // Boolean.
            BookmarkButtonKt.BookmarkButton((Function0) A5, (Boolean) aka3.getValue(), null, false, false, composerImpl, 0, 60);
            boolean P7 = composerImpl.changedInstance(currentItem) | navigatorBits == 256 | composerImpl.changedInstance(mpb);
            Object A6 = composerImpl.rememberedValue();
            if (P7 || A6 == empty) {
                // The play action depends only on the navigator, the current item and its tracking
                // data, so paging to another item recreates it.
                A6 = new PlayClickAction(navigator, currentItem, mpb, (byte) 1);
                composerImpl.updateRememberedValue(A6);
            }
            PlayButtonKt.PlayButton((Function0) A6, (ButtonContext) aka2.getValue(), null, false, false, false, composerImpl, 0, 60);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        cy8 recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda receives the original changed flags, not the computed dirty mask.
            recomposeScope.d = new DispatchLambda(list, navigator, mutableState, contentPadding, pageRepository, scope, index, changed);
        }
    }

    /**
     * Unlike the compact layout, this variant has no looping or modulo step. It passes the list,
     * layout parameters, list state and fling behaviour to TeaserRow, and an item-content lambda
     * to LoopStreamContent.
     */
    public static final void LoopStreamWidgetWide(List list, Settings3 parameters, aka mutableState, Navigator navigator, ContentPadding contentPadding, PageRepository pageRepository, j22 scope, int index, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1124092147);
        int dirty = changed | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changed(parameters) ? 256 : 128)
                | (composerImpl.changed(mutableState) ? 2048 : 1024) | (composerImpl.changed(navigator) ? 16384 : 8192)
                | (composerImpl.changedInstance(contentPadding) ? 131072 : 65536) | (composerImpl.changed(pageRepository) ? 1048576 : 524288)
                | (composerImpl.changed(scope) ? 8388608 : 4194304) | (composerImpl.changed(index) ? 67108864 : 33554432)
                | (composerImpl.changed(modifier) ? 536870912 : 268435456);
        if (composerImpl.shouldExecute((0x12492491 & dirty) != 306783376, dirty & 1)) {
            androidx.compose.foundation.lazy.LazyListState listState = ko5.a(composerImpl);
            float value = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapHorizontal, composerImpl);
            androidx.compose.foundation.gestures.snapping.b flingBehavior = rtb.Z(listState, composerImpl, 0);
            // Stretches the caller's modifier to the full available width.
            Modifier fillMaxWidth = q9a.d(modifier, 1.0F);
            androidx.compose.runtime.internal.ComposableLambda content = rtb.Y(208376665, new LoopStreamContent(contentPadding, pageRepository, navigator, scope, list, index, listState, mutableState), composerImpl);
            // dirty << 6 & 0xe000 moves the parameters slot (256 or 128) to 16384 or 8192, which
            // is TeaserRow's fifth-argument slot. dirty >> 3 & 0xe moves the list slot (32 or 16)
            // to 4 or 2, which is TeaserRow's first-argument slot.
            TeaserRowKt.TeaserRow(list, fillMaxWidth, listState, value, parameters, null, null, flingBehavior, content, composerImpl, dirty << 6 & 0xe000 | (dirty >> 3 & 0xe | 0x30000000), 224);
        } else {
            composerImpl.skipToGroupEnd();
        }
        cy8 recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda re-invokes this composable with the same arguments and the
            // original flags.
            recomposeScope.d = new WideDispatchLambda(list, parameters, mutableState, navigator, contentPadding, pageRepository, scope, index, modifier, changed);
        }
    }

    public static void showLoopStreamItems(xn5 scope, String title, ArrayList items, Navigator interactor, ContentPadding contentPadding, PageRepository pageRepository, Settings3 parameters) {
        // Nothing is added to the lazy scope for an empty list. A non-empty list is handed to a
        // single item lambda together with the title and page context.
        if (!items.isEmpty()) {
            xn5.g(scope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1012433326, true, new ContentLambda6(interactor, items, tu6.b, title, contentPadding, pageRepository, parameters)), 3);
        }
    }
}
