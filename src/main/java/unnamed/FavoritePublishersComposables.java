/*
 * Compose UI for choosing a publisher. FavoritePublishersSheet obtains a view model, reads its
 * TeaserState and passes it, with two remembered callbacks, to PublisherContent. PublisherContent
 * branches on the state's runtime type and, for a list, calls FavoritePublisherList. That function
 * shows a headline and a description, then either a button wired to onSuccess or a vertical grid
 * whose item content is a remembered SpanConsumer. PublisherItem draws one publisher as a
 * clickable column holding an image and a name. Each function turns its caller's change flags into
 * the callee's parameter slots so that unchanged arguments let a call be skipped, and each
 * registers a restart block for recomposition.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.page.mobile.R;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.FavoritePublishersBottomSheetContentViewModel;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;

public abstract class FavoritePublishersComposables {

    /**
     * Builds one publisher tile: a column measured with a 4.0 BorderSpec and centered
     * horizontally, clickable through onClick, holding a 94 dp square image with rounded corners
     * over a background color, with displayName below it.
     */
    public static final void PublisherItem(String displayName, String imageUrl, long publisherColor, boolean isDefault,
            Function0 onClick, Modifier modifier, Composer composer, int $changed) {
        Composer $composer2 = (Composer) composer;
        // Opens the restart group that endRestartGroup closes further down; both the executing
        // path and the skipping path must reach that call so the groups stay balanced.
        $composer2.startRestartGroup(207909578);
        // Change flags for every parameter; the modifier is always treated as unchanged
        int $dirty = $changed | ($composer2.changed(displayName) ? 4 : 2) | ($composer2.changed(imageUrl) ? 32 : 16)
                | ($composer2.changed(publisherColor) ? 256 : 128) | ($composer2.changed(isDefault) ? 2048 : 1024)
                | ($composer2.changedInstance(onClick) ? 16384 : 8192) | 0x30000;
        Modifier modifier2;
        // Each parameter has three bits starting at bit 1, and "same" is encoded as 2, 16, 128,
        // 1024, 8192 and 65536. Their sum, 74898, is the masked value only when all six are
        // unchanged, and only then (with bit 0 clear) may the body be skipped; the forced 0x30000
        // of the modifier masks to 65536, so it counts as unchanged.
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            long backgroundColor;
            // The default publisher gets its own color and any other gets the surface color token;
            // the token read sits in its own replace group so that the two branches keep separate
            // slot positions.
            if (isDefault) {
                $composer2.startReplaceGroup(491615422);
                $composer2.end(false);
                backgroundColor = publisherColor;
            } else {
                $composer2.startReplaceGroup(491647879);
                backgroundColor = DesignTokens.colorValue(ArdKeyTokens.surfaceColor, $composer2);
                $composer2.end(false);
            }
            BorderSpec borderSpec = new BorderSpec(4.0F, true, new ComposeErrors((byte) 3));
            HorizontalAlignment alignment = FieldSetRegistry.centerHorizontally;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier clickableModifier = ClickableModifiers.clickable(emptyModifier, false, null, null, onClick, 15);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(borderSpec, alignment, $composer2, 54);
            // Key hash, composition locals and the materialized click modifier are captured before
            // the node is emitted, because they are written into that node just below.
            int compoundKeyHash = Long.hashCode($composer2.compoundKeyHash);
            PersistentHashMap persistentHashMap = $composer2.getCurrentCompositionLocalMap();
            Modifier viewOverlayModifier = ModifierUtils.materializeModifier($composer2, clickableModifier);
            ComposeUiNodes.INSTANCE.getClass();
            // Emits the layout node: a new node is created while inserting for the first time,
            // otherwise the node already at this position is reused.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            // Measure policy, composition locals and key hash are set before commit and the
            // modifier after it, all on the node opened above; end(true) closes that node after
            // its children.
            Updater.set($composer2, FieldSetRegistry.setMeasurePolicy, measurePolicy);
            Updater.set($composer2, FieldSetRegistry.setCompositionLocalMap, persistentHashMap);
            Integer hashKey = compoundKeyHash;
            Updater.set($composer2, FieldSetRegistry.setCompositeKeyHash, hashKey);
            Updater.commit($composer2);
            Updater.set($composer2, FieldSetRegistry.setModifier, viewOverlayModifier);
            // The image box is 94 dp wide, held square by the SQUARE aspect ratio, and centered in
            // the column.
            Modifier imageBackgroundModifier = AspectRatioModifiers.aspectRatio(PaddingModifiers.size(emptyModifier, 94.0F),
                    AspectRatio.SQUARE.getValue(), false).then(new HorizontalAlignmentModifier(alignment));
            androidx.compose.ui.unit.Dp radius = DesignTokens.cornerRadiusValue(ArdKeyTokens.imageCornerRadius, $composer2);
            ShapeToken shape = ShapeTokens.DEFAULT;
            // The image is clipped to four equal radii from the imageCornerRadius token and
            // painted over backgroundColor. $dirty >> 3 & 0xe moves the imageUrl flags from bits
            // 4-6 into the callee's first slot, bits 1-3.
            ComposeHelpers2.coilImage(imageUrl,
                    ComposeInternalUtils.background(
                            StringUtils2.roundedCorners(radius, radius, radius, radius, imageBackgroundModifier),
                            backgroundColor, ModifierUtils.rectangleShape),
                    null, null, null, null, 0L, null, $composer2, $dirty >> 3 & 0xe, 252);
            TextTypography textTypography = ((TypographyTokens) $composer2.consume(DesignTokens.LocalTypography)).info03;
            // The name uses the info03 typography and the textColor token. $dirty & 0xe passes the
            // displayName flags through unchanged, because displayName is the first parameter in
            // both functions.
            TextComposable.text(displayName, null, DesignTokens.colorValue(ArdKeyTokens.textColor, $composer2), 0L, null,
                    0L, new TextProperties(3), 0L, 2, false, 0, 0, null, textTypography, $composer2, $dirty & 0xe, 384,
                    125946);
            $composer2.end(true);
            modifier2 = emptyModifier;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope means this composition can be invalidated; the block stored on it lets
        // the runtime call PublisherItem again with these arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PublisherItemRestart(displayName, imageUrl, publisherColor, isDefault, onClick,
                    modifier2, $changed);
        }
    }

    /**
     * Picks the content from the runtime type of the TeaserState: a TeaserStatePainter shows its
     * title at full size with onClose, TeaserStateEmpty shows a full-size FooterBar,
     * TeaserListData goes to FavoritePublisherList, and null or any other type draws nothing.
     */
    public static final void PublisherContent(ColumnScope columnScope, TeaserState state,
            String successfulSelectionMessage, Function0 onSuccess, Function0 onClose, TeaserInteractorImpl interactor,
            Composer composer, int $changed) {
        Composer $composer2 = (Composer) composer;
        $composer2.startRestartGroup(2020598507);
        int $dirty;
        // A slot is computed only when the caller left it at 0 (uncertain); otherwise the caller's
        // own verdict in $changed is kept.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(columnScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // When the caller sets bit 0x40, the state is marked unstable and compared by identity
            // through changedInstance; otherwise changed compares it by equality.
            $dirty |= (($changed & 0x40) == 0 ? $composer2.changed(state) : $composer2.changedInstance(state)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(successfulSelectionMessage) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onSuccess) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(interactor) ? 131072 : 65536;
        }
        // Same skip rule as PublisherItem over six slots: 2+16+128+1024+8192+65536 = 74898.
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            if (state != null) {
                boolean isPainter = state instanceof TeaserStatePainter;
                Modifier.Companion emptyModifier = Modifier.Companion;
                if (isPainter) {
                    // Each branch has its own replace-group key, so when the state type changes
                    // the runtime discards the old branch's slots instead of reusing them.
                    $composer2.startReplaceGroup(1683830214);
                    Modifier fillModifier = PaddingModifiers.fillMaxSize(emptyModifier, 1.0F);
                    // $dirty >> 9 & 0x70 moves the onClose flags from bits 13-15 into the callee's
                    // second slot, and 0x180 marks the full-size modifier in the third slot as
                    // static.
                    ContentDispatcher.content(((TeaserStatePainter) state).title, onClose, fillModifier, false,
                            $composer2, $dirty >> 9 & 0x70 | 0x180, 8);
                    $composer2.end(false);
                } else if (state instanceof TeaserStateEmpty) {
                    $composer2.startReplaceGroup(469967409);
                    ComposeHelpers.FooterBar(PaddingModifiers.fillMaxSize(emptyModifier, 1.0F), $composer2, 6);
                    $composer2.end(false);
                } else if (state instanceof TeaserListData) {
                    $composer2.startReplaceGroup(469971881);
                    // 0x1f8e keeps columnScope, successfulSelectionMessage and onSuccess in place.
                    // The teasers slot stays 0 because the list is taken out of the state, and
                    // interactor moves from bits 16-18 down to 13-15.
                    FavoritePublisherList(columnScope, ((TeaserListData) state).teasers, successfulSelectionMessage,
                            onSuccess, interactor, $composer2, $dirty & 0x1f8e | $dirty >> 3 & 0xe000);
                    $composer2.end(false);
                } else {
                    // Any other state type, like null in the outer else, opens and closes an empty
                    // group under the same key, so nothing is drawn.
                    $composer2.startReplaceGroup(1684445719);
                    $composer2.end(false);
                }
            } else {
                $composer2.startReplaceGroup(1684445719);
                $composer2.end(false);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FavoritePublishersComposables3(columnScope, state, successfulSelectionMessage,
                    onSuccess, onClose, interactor, $changed);
        }
    }

    /**
     * Uses the passed view model or resolves one, reads its current uiState and forwards it to
     * PublisherContent, together with onSuccess and onClose actions bound to that view model.
     */
    public static final void FavoritePublishersSheet(ColumnScope columnScope, String successfulSelectionMessage,
            TeaserInteractorImpl interactor,
            FavoritePublishersBottomSheetContentViewModel favoritePublishersBottomSheetContentViewModel,
            Composer composer, int $changed) {
        Composer $composer2 = (Composer) composer;
        $composer2.startRestartGroup(816702844);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(columnScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(successfulSelectionMessage) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(interactor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // The view model slot is set to "same" (0x400) without comparing it; the slot is
            // cleared again once a view model has been chosen.
            $dirty |= 0x400;
        }
        FavoritePublishersBottomSheetContentViewModel favoritePublishersBottomSheetContentViewModel2;
        // Four slots: 2+16+128+1024 = 1170.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $composer2.startDefaults();
            int $dirty2;
            // When bit 0 is set and the defaults are still valid, the view model passed in is kept
            // as is and the defaults group is skipped.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // ~0x1c00 clears the view model slot (bits 10-12) in each branch, so no flags for
                // it reach further code.
                $dirty2 = $dirty & ~0x1c00;
                favoritePublishersBottomSheetContentViewModel2 = favoritePublishersBottomSheetContentViewModel;
            } else if (favoritePublishersBottomSheetContentViewModel != null) {
                $dirty2 = $dirty & ~0x1c00;
                favoritePublishersBottomSheetContentViewModel2 = favoritePublishersBottomSheetContentViewModel;
            } else {
                // Default view model, resolved from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current($composer2);
                if (owner == null) {
                    ComposeErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model is resolved for its class against this owner, using the owner's
                // default factory (held in a remember slot) and its default creation extras.
                ViewModelFactory factory = ViewModelFactories.remember(ViewModelOwners.defaultFactory(owner), $composer2);
                CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                favoritePublishersBottomSheetContentViewModel2 = (FavoritePublishersBottomSheetContentViewModel) ViewModelResolver.resolve(
                        Reflection.factory.classFor(FavoritePublishersBottomSheetContentViewModel.class), owner, null,
                        factory, extras, $composer2);
                $dirty2 = $dirty & ~0x1c00;
            }
            $composer2.endDefaults();
            // The TeaserState shown is the current value taken from the view model's uiState
            // through a.c.
            TeaserState uiState = (TeaserState) androidx.lifecycle.compose.a.c(
                    favoritePublishersBottomSheetContentViewModel2.uiState, null, null, null, $composer2, 7).getValue();
            // Both callbacks are cached in remember slots and rebuilt only on first composition
            // (slot still EMPTY) or when the view model instance changes, so PublisherContent
            // keeps seeing the same instances; byte 0 builds onSuccess and byte 1 builds onClose.
            boolean invalid = $composer2.changedInstance(favoritePublishersBottomSheetContentViewModel2);
            Object onSuccessValue = $composer2.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (invalid || onSuccessValue == empty) {
                onSuccessValue = new FavoritePublishersSheetAction(favoritePublishersBottomSheetContentViewModel2, (byte) 0);
                $composer2.updateRememberedValue(onSuccessValue);
            }
            Function0 onSuccess = (Function0) onSuccessValue;
            boolean invalid2 = $composer2.changedInstance(favoritePublishersBottomSheetContentViewModel2);
            Object onCloseValue = $composer2.rememberedValue();
            if (invalid2 || onCloseValue == empty) {
                onCloseValue = new FavoritePublishersSheetAction(favoritePublishersBottomSheetContentViewModel2, (byte) 1);
                $composer2.updateRememberedValue(onCloseValue);
            }
            // Flags are remapped to PublisherContent's order. columnScope stays in bits 1-3, the
            // message moves from 4-6 to 7-9 and interactor moves from 7-9 to 16-18, while state
            // and both callbacks are left at 0 for the callee to compare.
            PublisherContent(columnScope, uiState, successfulSelectionMessage, onSuccess, (Function0) onCloseValue,
                    interactor, $composer2, $dirty2 & 0xe | $dirty2 << 3 & 0x380 | $dirty2 << 9 & 0x70000);
        } else {
            $composer2.skipToGroupEnd();
            favoritePublishersBottomSheetContentViewModel2 = favoritePublishersBottomSheetContentViewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the resolved or passed view model, so a restarted call
            // does not resolve it again through the null branch.
            endRestartGroup.block = new FavoritePublishersComposables4(columnScope, successfulSelectionMessage, interactor,
                    favoritePublishersBottomSheetContentViewModel2, $changed, (byte) 3);
        }
    }

    /**
     * Renders a fixed headline, then a description that depends on whether teasers is empty. It
     * then shows either a spacer and a full-width centered button wired to onSuccess (empty list)
     * or a vertical grid of the teasers.
     */
    public static final void FavoritePublisherList(ColumnScope columnScope, List teasers,
            String successfulSelectionMessage, Function0 onSuccess, TeaserInteractorImpl interactor, Composer composer,
            int $changed) {
        Composer $composer2 = (Composer) composer;
        $composer2.startRestartGroup(1466890225);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(columnScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer2.changed(teasers) : $composer2.changedInstance(teasers)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(successfulSelectionMessage) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onSuccess) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(interactor) ? 16384 : 8192;
        }
        // Five slots: 2+16+128+1024+8192 = 9362.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Headlines.headline("Lieblingssender wechseln", HeadlineSize.H4, null, 0L, null, 2, false, 2, 0, false,
                    $composer2, 12779574, 1884);
            String text;
            // An empty list selects publisher_page_selection_description_empty; the same emptiness
            // test is repeated below for the body, each time inside its own replace groups.
            if (teasers.isEmpty()) {
                $composer2.startReplaceGroup(-1165131151);
                text = ConditionalStringHelpers.stringResource($composer2,
                        R.string.publisher_page_selection_description_empty);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1165030153);
                text = ConditionalStringHelpers.stringResource($composer2, R.string.publisher_page_selection_description);
                $composer2.end(false);
            }
            TextTypography body01 = ((TypographyTokens) $composer2.consume(DesignTokens.LocalTypography)).body01;
            TextComposable.text(text, null, DesignTokens.colorValue(TextKeys.secondaryText, $composer2), 0L, null, 0L,
                    null, 0L, 2, false, 2, 0, null, body01, $composer2, 0, 24960, 110586);
            if (teasers.isEmpty()) {
                $composer2.startReplaceGroup(-1164745883);
                ArdSpacingKeyTokens emptyStateSpacing = ArdKeyTokens.emptyStateSpacing;
                Modifier.Companion emptyModifier = Modifier.Companion;
                Spacers.spacer(emptyStateSpacing, $composer2, emptyModifier, $composer2);
                Modifier contentModifier = PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F);
                HorizontalAlignment alignment = FieldSetRegistry.centerHorizontally;
                // $dirty >> 9 & 0xe moves the onSuccess flags from bits 10-12 down to bits 1-3.
                ButtonBlocks.ConditionalTextBlock($dirty >> 9 & 0xe | 0x30, 56, null, $composer2, onSuccess, null,
                        contentModifier.then(new HorizontalAlignmentModifier(alignment)), "Alle Sender entdecken", false);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1164354942);
                ListProvider listProvider;
                // Compact windows use GridListProvider and larger ones use AdaptiveListProvider,
                // guarded by a check that its 94 dp minimum (the same size as PublisherItem's
                // image) is above zero.
                if (WindowSizes.current($composer2).equals(WindowSizeClasses.COMPACT)) {
                    listProvider = new GridListProvider();
                } else {
                    listProvider = new AdaptiveListProvider();
                    if (Dps.compare(94.0F, 0.0F) <= 0) {
                        Requirements.fail("Provided min size should be larger than zero.");
                    }
                }
                // Item spacing and line spacing both come from the gridSpacing token, read twice
                // into separate BorderSpec objects.
                ArdSpacingKeyTokens gridSpacing = ArdKeyTokens.gridSpacing;
                float spacingValue = DesignTokens.spacingValue(gridSpacing, $composer2);
                BorderSpec itemSpacing = new BorderSpec(spacingValue, true, new ComposeErrors((byte) 3));
                float spacingValue2 = DesignTokens.spacingValue(gridSpacing, $composer2);
                BorderSpec lineSpacing = new BorderSpec(spacingValue2, true, new ComposeErrors((byte) 3));
                // Item content is rebuilt when the message slot reads different (256), when
                // teasers reads different (32) or, being marked unstable (0x40), is a new
                // instance, or when interactor reads different (16384); otherwise the remembered
                // SpanConsumer is reused.
                int invalid = (($dirty & 0x380) == 256 ? 1 : 0)
                        | (($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer2.changedInstance(teasers)) ? 0 : 1)
                        | (($dirty & 0xe000) == 16384 ? 1 : 0);
                Object content = $composer2.rememberedValue();
                if (invalid != 0 || content == ComposerCompanion.EMPTY) {
                    content = new SpanConsumer(teasers, interactor, successfulSelectionMessage, (byte) 16);
                    $composer2.updateRememberedValue(content);
                }
                LogLevelChecker.verticalGrid(listProvider, null, null, null, itemSpacing, lineSpacing, null, false, null,
                        (Function1) content, $composer2, 0);
                $composer2.end(false);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableFunctionWrapper(columnScope, teasers, successfulSelectionMessage,
                    onSuccess, interactor, $changed);
        }
    }

}
