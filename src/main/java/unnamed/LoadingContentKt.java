/*
 * A composable that draws a loading row. The row's modifier gives it full width, equal corner
 * radii, a colour token, vertical padding and token-based inner padding. Inside it sit an H5
 * headline at 60% width and an icon with the label "Wird geladen". The function follows the
 * Compose compiler convention: the changed bitmask tells whether modifier is known to be unchanged
 * so the body can be skipped, and the restart scope re-invokes the function with the same
 * arguments when recomposition is needed.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class LoadingContentKt {
    public static final void LoadingContent(Modifier modifier, Composer composer, int changed) {
        int i;
        Composer composerImpl = (Composer) composer;
        // Opens a restartable group; the matching endRestartGroupScope at the bottom must always
        // be reached.
        composerImpl.startRestartGroup(927369734);
        // Bits 1-2 of changed describe modifier. If unset, it is compared with the last
        // composition and recorded as 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            i = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        // Runs the body unless modifier is known to be unchanged; in that case shouldExecute
        // decides using bit 0, and otherwise the group is skipped.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Painter painter = ContentColors.painter(composerImpl);
            Alignment.Vertical verticalAlignment = FieldSetRegistry.alignment;
            Arrangement arrangement = ArrangementSpacing.arrangement;
            // Full width is applied first, then the same corner value on all four corners, then
            // outer padding, colour and inner padding.
            Modifier fillWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.unit.Dp dpValue = DesignTokenResolver.cornerRadiusValue(ArdTokenKeys.cornerRadius, composerImpl);
            Shape shape = CornerShapes.defaultShape;
            Modifier withLongModifier = ComposeInternalUtils.withLongModifier(PaddingModifiers.paddingSymmetricWithDefaults(ArdPlayerUtilsKt.combineTransform(dpValue, dpValue, dpValue, dpValue, fillWidth), 64.0f, 0.0f, 2), DesignTokenResolver.colorValue(ArdTokenKeys.green, composerImpl), SharedUiUtils.emptyLayout);
            float dpValue2 = DesignTokenResolver.spacingValue(ArdTokenKeys.padding, composerImpl);
            ArdSpacingKeyTokens ardSpacingKeyTokens = ArdTokenKeys.spacing;
            // The start side uses the padding token and the other three sides use the spacing
            // token.
            Modifier paddingEach = PaddingHelper.paddingEach(withLongModifier, dpValue2, DesignTokenResolver.spacingValue(ardSpacingKeyTokens, composerImpl), DesignTokenResolver.spacingValue(ardSpacingKeyTokens, composerImpl), DesignTokenResolver.spacingValue(ardSpacingKeyTokens, composerImpl));
            MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(arrangement, verticalAlignment, composerImpl, 54);
            int compositeKey = Long.hashCode(composerImpl.compositeKey);
            PersistentHashMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier textEmphasisPosition = SharedUiUtils.rememberModifierState(composerImpl, paddingEach);
            LayoutKeys.LAYOUT_KEY.getClass();
            // A new layout node is created while inserting and reused otherwise. Measure policy,
            // composition locals, key hash and modifier are then set on it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, rowPolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setCompositionLocalMap, currentCompositionLocalScope);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setCompositeKeyHash, Integer.valueOf(compositeKey));
            ComposerSetters.apply(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, textEmphasisPosition);
            // The headline takes 60% of the row width.
            TextRenderer.renderHeadline(HeadlineSize.H5, PaddingModifiers.fillMaxWidth(Modifier.Companion, 0.6f), painter, composerImpl, 54);
            // The click callback is created once and kept in the slot table, so recompositions
            // reuse the same instance.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProviderFactory((byte) 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PaddingHelper.iconWithLabel((Function0) rememberedValue, R.drawable.ic_external_link, "Wird geladen", null, null, false, false, composerImpl, 390, 120);
            composerImpl.endGroupCheck(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs restarting; otherwise the block re-calls this function
        // with the original modifier and changed flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroupScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadingContentUpdate(modifier, changed, (byte) 8);
        }
    }
}
