/*
 * Composable that shows text with linkified spans, collapsed to a line limit until the user
 * expands it. Two remembered flags drive it. The text's callback receives the overflowing state,
 * and only while that state is true does a show-more or show-less button appear. The button's
 * action holds the expanded state, whose value lifts the line limit. The linkified text is cached
 * and rebuilt only when the text, link colour or handler changes.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.wording_matrix.R;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public abstract class ExpandableTextComposables {
    public static final void ExpandableText(String text, Modifier modifier, int collapsedLines, Function1 linkHandler, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1317976638);
        int dirty;
        // Unless the caller already reported the status of text in changed, the composer is asked:
        // 4 marks it as changed and 2 as unchanged. With changed = 0 and a new string, dirty
        // becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for modifier, one field higher: 32 marks it as changed and 16 as
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // collapsedLines is never passed to composer.changed; its flag bits are set outright.
        int flags = dirty | 384;
        int handlerDefaulted = defaults & 8;
        Function1 handler;
        // A defaulted handler skips the instance check. Its bits are fixed here, and null is
        // substituted inside the body.
        if (handlerDefaulted != 0) {
            flags = dirty | 3456;
            handler = linkHandler;
        } else if ((changed & 3072) == 0) {
            handler = linkHandler;
            flags |= composerImpl.changedInstance(linkHandler) ? 2048 : 1024;
        } else {
            handler = linkHandler;
        }
        // When the masked flags show no change and bit 0 is clear, the composer may skip the body,
        // and skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            if (handlerDefaulted != 0) {
                handler = null;
            }
            // A defaulted collapsedLines (bit 2 of defaults) is 3.
            if ((defaults & 4) != 0) {
                collapsedLines = 3;
            }
            // rememberedValue reads slots by position, so the remember blocks and the text cache
            // must run in this order on every composition. Each state starts as false on first
            // composition and then survives recompositions.
            Object expandedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (expandedValue == composerEmpty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object overflowValue = composerImpl.rememberedValue();
            if (overflowValue == composerEmpty) {
                overflowValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(overflowValue);
            }
            MutableState overflowing = (MutableState) overflowValue;
            ArdColorsKeyTokens colorToken = TokenDefaults.colorToken;
            long colorValue = DesignTokenResolver.colorValue(colorToken, composerImpl);
            // Rebuilds the linkified text when text changed (its bits equal 4), when the resolved
            // colour changed, or when the handler instance changed (its bits equal 2048).
            // Otherwise the cached StyledText is reused.
            boolean z = (flags & 14) == 4 | composerImpl.changed(colorValue) | (flags & 7168) == 2048;
            Object textValue = composerImpl.rememberedValue();
            if (z || textValue == composerEmpty) {
                textValue = SoundsPreferencesImpl.linkify(text, colorValue, handler);
                composerImpl.updateRememberedValue(textValue);
            }
            StyledText styledText = (StyledText) textValue;
            ArdSpacingKeyTokens spacingToken = TokenDefaults.spacingToken;
            float spacingValue = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
            // Children are stacked with the spacing token as the gap and aligned to the start.
            LayoutPolicy layoutPolicy = RippleDefaults.rememberRippleConfig(new SpacedArrangement(spacingValue, true, new CoroutineErrors((byte) 3)), NodeKeys.startAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberModifierState = SharedUiUtils.rememberModifierState(composerImpl, modifier);
            composerImpl.startReusableNode();
            // A fresh layout node is created on first insertion and reused on recomposition. After
            // that its measure policy, locals, key hash and modifier are set.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeKeys.setMeasurePolicy, layoutPolicy);
            NodeUpdater.set(composerImpl, NodeKeys.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, NodeKeys.setKeyHash, keyHash);
            NodeUpdater.markUpdated(composerImpl);
            NodeUpdater.set(composerImpl, NodeKeys.setModifier, rememberModifierState);
            TextStyle textStyle2 = ((ArdTypography) composerImpl.consume(DesignTokenResolver.typographyKey)).body02;
            long colorValue2 = DesignTokenResolver.colorValue(colorToken, composerImpl);
            // Collapsed text is capped at collapsedLines lines, and expanded text has no limit.
            int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines;
            Modifier.Companion companion = Modifier.Companion;
            // Animating content size lets the height change smoothly when maxLines switches
            // between the limit and Integer.MAX_VALUE.
            Modifier textModifier = SizeModifiers.animateContentSize(companion, null, 3);
            Object overflowCallback = composerImpl.rememberedValue();
            // Created once, so the text receives the same callback instance across recompositions.
            if (overflowCallback == composerEmpty) {
                overflowCallback = new StateCallback(overflowing, (byte) 11);
                composerImpl.updateRememberedValue(overflowCallback);
            }
            TextComposable.text(styledText, textModifier, colorValue2, 0L, null, 0L, 0L, 2, false, maxLines, 0, null, (Function1) overflowCallback, textStyle2, composerImpl, 0, 12583296, 110584);
            // the toggle is only shown once the collapsed text overflows
            if ((Boolean) overflowing.getValue()) {
                // Each branch runs inside its own replace group with a distinct key, including an
                // empty group when the button is hidden. This keeps the slots of the button and of
                // the two labels from mixing when overflowing or expanded flips.
                composerImpl.startReplaceGroup(-94434210);
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleValue == composerEmpty) {
                    toggleValue = new StateToggle(expanded, (byte) 13);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 resultProvider = (Function0) toggleValue;
                String label;
                if ((Boolean) expanded.getValue()) {
                    composerImpl.startReplaceGroup(-94320781);
                    label = StringResources_androidKt.get(composerImpl, R.string.wm_collapsedText_showLess);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-94212653);
                    label = StringResources_androidKt.get(composerImpl, R.string.wm_collapsedText_showMore);
                    composerImpl.end(false);
                }
                // The button is padded using the same spacing token that sets the column gap.
                Modifier buttonModifier = DoubleUtils.padding(companion, 0.0f, DesignTokenResolver.spacingValue(spacingToken, composerImpl), 0.0f, 0.0f, 13);
                ComposeHelpers.TextBlockWithTokens(6, 56, null, composerImpl, resultProvider, null, SizeModifiers.animateContentSize(buttonModifier, null, 3), label, false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-93946022);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Stores the arguments for the scope's restart: the resolved handler plus the original
            // changed and defaults.
            scopeUpdater.updateBlock = new ExpandableTextRestart(text, modifier, collapsedLines, handler, changed, defaults);
        }
    }
}
