/*
 * Draws onboarding publisher tiles by calling the Compose runtime directly. ListSection lays a
 * list of links out in a flow row and hands its content to ListItems. ListItems turns each link's
 * publisher into a FeedbackSection tile, with a remembered click lambda that reports a
 * TeaserClicked. PublisherLogo draws one logo box with an optional click. Both tile drawers open
 * layout nodes through emitNode and close them with endNode in reverse order, and each public
 * composable can skip when its inputs are unchanged and registers itself to rerun with the same
 * arguments.
 */
package de.dradefen.audiothek.ui.onboarding.components.pages;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import de.dradefen.apps.functionality.shared.entities.BrandColorRequires;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.audiothek.ui.onboarding.components.OnboardingLayout;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.DesignTokenResolver;
import unnamed.ExternalLink;
import unnamed.Publisher3;
import unnamed.TeaserClicked;

/**
 * The stations page's publisher tiles, moved here from the merged classes that held them (ComposeUiUtils'
 * FeedbackSection and ListSection, the list's items as ComposeLambda4 kind 11, ComposerSetters' CoverImage, which
 * RadioPageContent calls PublisherLogo) and mended to the Compose API. The logos are remote images, and no
 * Compose image loader is served: a tile shows the publisher's brand colour where its logo goes.
 */
public abstract class StationTiles {

    /** A publisher's tile: its logo on its brand colour, its name below; tapped, [onClick]. */
    public static final void FeedbackSection(int backgroundColor, int changedFlags, Composer composer, Function0 onClick, Modifier modifier, String imageUrl, String title) {
        Composer impl = composer;
        // The constant key identifies this function's group in the slot table; the group must be
        // closed by endRestartGroup below, whichever branch runs.
        impl.startRestartGroup(1506678602);
        // Each parameter owns a slot of bits: 4 (or 32, 256, 2048) means changed and 2 (or 16,
        // 128, 1024) means the same; 0x6000 marks the modifier slot as unchanged.
        int dirty = changedFlags | (impl.changed(imageUrl) ? 4 : 2) | (impl.changed(title) ? 32 : 16) | (impl.changed(backgroundColor) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        // Skips only when every slot reads "same" and bit 1 is clear. For example, all unchanged
        // gives dirty & 0x2493 = 2+16+128+1024+8192 = 9362, so the body is skipped; a changed
        // title sets 32 instead of 16, and the body runs.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Dp corner = DesignTokenResolver.cornerRadiusValue(ArdCornerRadiusKeyTokens.BaseCornerRadius16, impl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Clip and click go on the whole column, so a tap on the name counts as a tap on the
            // tile.
            Modifier clickableModifier = OnboardingLayout.clipClickable(modifierCompanion, corner.getValue(), onClick);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), impl, 48);
            // Opens the column node; its children follow until the endNode after the title.
            emitNode(impl, columnPolicy, clickableModifier);
            Modifier boxModifier = OnboardingLayout.brandBackground(modifierCompanion, backgroundColor, corner.getValue());
            emitNode(impl, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), boxModifier);
            // The logo's square (the image itself is not loaded: see above).
            BoxKt.Box(OnboardingLayout.logoSquare(OnboardingLayout.width(modifierCompanion, DesignTokenResolver.sizingValue(ArdSizingKeyTokens.HeightBaseHeight64, impl)), DesignTokenResolver.sizingValue(ArdSizingKeyTokens.HeightBaseHeight08, impl), corner.getValue()), impl, 0);
            // Closes the brand box opened above; the column is closed last, so the nodes nest in
            // reverse order of opening.
            impl.endNode();
            long textColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackground, impl);
            Modifier paddedModifier = OnboardingLayout.topPadding(modifierCompanion, DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.PaddingBasePadding08, impl));
            OnboardingLayout.tileTitle(title, HeadlineSize.H5, paddedModifier, textColor, impl, 0);
            impl.endNode();
            resultModifier = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = resultModifier;
            restartScope.updateScope((Function2) (c, ch) -> {
                // Setting bit 1 in the flags makes the skip check fail, so the rerun draws the
                // body again with the same arguments.
                FeedbackSection(backgroundColor, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), (Composer) c, onClick, restartModifier, imageUrl, title);
                return Unit.INSTANCE;
            });
        }
    }

    /** The publishers of [items] in rows of three; a tapped one goes to [onItemClick]. */
    public static final void ListSection(ArrayList items, Function1 onItemClick, Modifier modifier, Composer composer, int changedFlags) {
        // Throws a NullPointerException at once when no click handler is given.
        onItemClick.getClass();
        Composer impl = composer;
        impl.startRestartGroup(858657903);
        // Slots: items 4/2, onItemClick 32/16; 0x180 marks the modifier slot as unchanged, so the
        // skip value at the next line is 2+16+128 = 146.
        int dirty = (impl.changed(items) ? 4 : 2) | changedFlags | (impl.changedInstance(onItemClick) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ArdSpacingKeyTokens ardSpacingKeyTokens = ArdSpacingKeyTokens.PaddingBasePadding16;
            float horizontalGap = DesignTokenResolver.spacingValue(ardSpacingKeyTokens, impl);
            // With one or two items the row is centred; from three on, items start at the left.
            // For example, 2 publishers sit in the middle, while 4 fill a row of three and put one
            // at the left of the next row.
            Alignment.Horizontal alignmentHorizontal = items.size() > 2 ? Alignment.Companion.getStart() : Alignment.Companion.getCenterHorizontally();
            float verticalGap = DesignTokenResolver.spacingValue(ardSpacingKeyTokens, impl);
            // The content lambda is remembered under its own key, so the flow row gets the same
            // instance across recompositions and only the items' reads decide what reruns.
            Function3 content = ComposableLambdaKt.rememberComposableLambda(-1038212438, true, (Function3) (flowScope, c, ch) -> {
                ListItems(items, onItemClick, (Composer) c, (Integer) ch);
                return Unit.INSTANCE;
            }, impl, 54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 3 caps the items per row.
            OnboardingLayout.flowRow(modifierCompanion, horizontalGap, alignmentHorizontal, verticalGap, 3, content, impl, 0);
            resultModifier = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = resultModifier;
            restartScope.updateScope((Function2) (c, ch) -> {
                ListSection(items, onItemClick, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The list's rows: each link's publisher as a tile, which tapped reports the link as a tapped teaser. */
    private static void ListItems(ArrayList links, Function1 onLinkClick, Composer composerImpl, int intValue) {
        // The flags come from the flow row's content call; the body is skipped only when bit 16 is
        // set and bit 1 is clear.
        boolean changed = (intValue & 0x11) != 16;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            // Each element must be an ExternalLink, or the loop throws a ClassCastException.
            for (ExternalLink link : (ArrayList<ExternalLink>) links) {
                Publisher3 publisher = link.publisher;
                // The logo variant follows the publisher's brand color requirement.
                String logo = publisher.brandColorRequires == BrandColorRequires.LIGHT ? publisher.logo1x1LightPNG : publisher.logo1x1DarkPNG;
                String name = publisher.title;
                int brandColor = publisher.brandColor;
                // The non-short-circuit | makes both checks run on every pass, so the composer
                // reads the same number of slots each time.
                boolean callbackChanged = composerImpl.changed(onLinkClick) | composerImpl.changedInstance(link);
                Object remembered = composerImpl.rememberedValue();
                // The lambda is rebuilt only on the first composition (the slot holds Empty) or
                // when the callback or link changed; otherwise the stored one is reused, and the
                // tile's click slot reads as unchanged.
                if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> {
                        // The tap reports the link's target, not the publisher.
                        onLinkClick.invoke(new TeaserClicked(link.getTarget()));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(remembered);
                }
                // Flags of 0 leave the tile to compute every parameter's change state by its own
                // checks.
                FeedbackSection(brandColor, 0, composerImpl, (Function0) remembered, null, logo, name);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
    }

    /** A publisher's logo on its brand colour, square, filling the width; tapped, [onClick] (none when defaulted). */
    public static final void PublisherLogo(String url, int backgroundColor, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // A null URL throws a NullPointerException here.
        url.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-661230355);
        int baseDirty = changed | (composerImpl.changed(url) ? 4 : 2) | (composerImpl.changed(backgroundColor) ? 32 : 16);
        // Bit 8 of defaults means onClick was omitted: the image then gets no click handler.
        int clickDefault = defaults & 8;
        // When onClick was defaulted, 0xc00 sets both its bits, so the click counts as unchanged
        // for the skip check at the next line.
        int dirty = clickDefault != 0 ? baseDirty | 0xc00 : baseDirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        Function0 click = onClick;
        // The skip value 1170 is 2+16+128+1024. The modifier bit 128 comes only from the caller's
        // flags, so the body is skipped only when the caller marks the modifier unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (clickDefault != 0) {
                click = null;
            }
            Dp corner = DesignTokenResolver.cornerRadiusValue(ArdCornerRadiusKeyTokens.BaseCornerRadius32, composerImpl);
            // The outer box carries the caller's modifier; the inner one draws the brand colour
            // with a 32 corner radius.
            emitNode(composerImpl, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), modifier);
            emitNode(composerImpl, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), OnboardingLayout.brandBackground(Modifier.Companion, backgroundColor, corner.getValue()));
            // The image is square and fills the box's width; only the clipped area takes taps.
            Modifier square = OnboardingLayout.logoSquare(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0f, corner.getValue());
            BoxKt.Box(click != null ? OnboardingLayout.clipClickable(square, corner.getValue(), click) : square, composerImpl, 0);
            composerImpl.endNode();
            // The two endNode calls close the inner box, then the outer one.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun keeps the defaults mask, so a defaulted click stays absent.
            Function0 restartClick = click;
            scope.updateScope((Function2) (c, ch) -> {
                PublisherLogo(url, backgroundColor, modifier, restartClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** Starts a layout node with [policy] and [modifier]; the caller ends it (endNode) after its children. */
    private static void emitNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        // The key hash and the composition locals are read before the node starts, so they belong
        // to this node's position.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        // Resolves any composed modifiers against this composer before they are set on the node.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // A new node is built only while inserting, as on the first composition; otherwise the
        // existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        // The measure policy, locals, key hash and modifier are set on the node in turn; the
        // caller's children and endNode follow.
        composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
    }
}
