/*
 * Serves as one three-argument callback whose behavior is picked by the variant byte: each case
 * casts the three arguments to its own types and uses the shared content function either as a
 * click action handed to a widget or, in the default case, as the source of a Dp length. Most
 * cases are composable bodies that either emit UI or skip to the group end; variant 1 returns a
 * clickable Modifier instead of Unit, and the default case acts as a layout measure step that
 * returns a placed element.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ContentSlot implements Function3 {
    /**
     * Selects the switch case; values 0 to 6 each have their own case and any other value falls to
     * the measure case.
     */
    public final byte variant;
    public final Function0 content;

    public ContentSlot(Function0 resultProvider, byte b) {
        this.variant = b;
        this.content = resultProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.variant) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags0 = (Integer) obj3;
                Composer composerImpl = (Composer) composer;
                // Passes false only when bit 0x10 is set and bit 0x01 is clear, so flags 16 gives
                // false while 17 or 0 gives true and the body runs.
                if (composerImpl.shouldExecute((flags0 & 0x11) != 16, flags0 & 1)) {
                    ProgressGradients.ShowGradient(this.content, null, 0.0f, composerImpl, 384, 2);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // Every startReplaceGroup here is closed by a matching end(false), inner group
                // first, so the groups stay balanced whichever branch runs.
                composerImpl2.startReplaceGroup(-756081143);
                ClickIndication indication = (ClickIndication) composerImpl2.consume(ClickIndicationLocals.local);
                InteractionTracker tracker;
                // With an indication from the composition local no tracker is kept; without one, a
                // remembered tracker is reused, or one is obtained from StringConcat.createTracker
                // when the slot is still empty.
                if (indication != null) {
                    composerImpl2.startReplaceGroup(-1604682242);
                    composerImpl2.end(false);
                    tracker = null;
                } else {
                    composerImpl2.startReplaceGroup(-1604549624);
                    Object objO = composerImpl2.rememberedValue();
                    if (objO == Composer.Companion.getEmpty()) {
                        objO = StringConcat.createTracker(composerImpl2);
                    }
                    tracker = (InteractionTracker) objO;
                    composerImpl2.end(false);
                }
                // The content function becomes the click action; the two inner groups use
                // different keys, so the remembered tracker lives only in the no-indication
                // branch.
                Modifier clickableModifier = MediaUtilsKt.applyClickableModifier(modifierCompanion, tracker, indication, true, null, null, this.content);
                composerImpl2.end(false);
                return clickableModifier;
            case 3:
                Transformer2 transformer2 = (Transformer2) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // When the caller gave no change info for the argument, bit 4 records that it
                // changed and bit 2 that it did not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((Composer) composer3).changed(transformer2) ? 4 : 2;
                }
                Composer composerImpl3 = (Composer) composer3;
                // False only when bits 0x10 and 0x02 are set and bit 0x01 is clear: flags 16 with
                // an unchanged argument becomes 18 and may skip, while a changed one becomes 20
                // and runs.
                if (composerImpl3.shouldExecute((iIntValue & 0x13) != 18, iIntValue & 1)) {
                    // The link icon gets token spacing padding first and is then placed through
                    // the transformer with the link alignment.
                    Modifier modifier2Transform = transformer2.transform(DoubleUtils.withPadding(modifierCompanion, DesignTokenResolver.spacingValue(SpacingTokens.LINK_ICON, composerImpl3)), FieldSetRegistry.linkAlignment);
                    // Draws the external link icon with its German content description and the
                    // content function as the click action.
                    DoubleUtils.LinkMedium(this.content, R.drawable.ic_external_link, "Link im Browserfenster öffnen", modifier2Transform, null, null, false, true, composerImpl3, 12583296, 112);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            case 4:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((flags4 & 0x11) != 16, flags4 & 1)) {
                    // Same link icon as variant 3, but on the plain Modifier without padding or
                    // alignment.
                    DoubleUtils.LinkMedium(this.content, R.drawable.ic_external_link, "Link im Browserfenster öffnen", modifierCompanion, null, null, false, true, composerImpl4, 12586368, 112);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
            case 5:
                Modifier modifier22 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((Composer) composer5).changed(modifier22) ? 4 : 2;
                }
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((iIntValue2 & 0x13) != 18, iIntValue2 & 1)) {
                    // The label comes from the notification settings string resource for the empty
                    // subscriptions action.
                    String strZ = Strings.resolveString(composerImpl5, de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_empty_state_subscriptions_action);
                    // Shifting the flags left by 6 and masking with 0x380 moves the modifier's
                    // change bits 1-3 to bits 7-9; for example, 4 becomes 0x100.
                    ComposeHelpers.MediumCaptionSingleLineWithClickCount(iIntValue2 << 6 & 0x380, 56, null, composerImpl5, this.content, null, modifier22, strZ, false);
                    break;
                } else {
                    composerImpl5.skipToGroupEnd();
                    break;
                }
            case 6:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute((flags6 & 0x11) != 16, flags6 & 1)) {
                    // Emits a full-width row node inline: start the reusable node, create it on
                    // insertion or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier before adding children.
                    Modifier modifier2FillMaxWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment.Vertical vertical = FieldSetRegistry.centerVertical;
                    MeasurePolicy measurePolicyA = MeasurePolicies.rowPolicy(ArrangementSpacing.defaultArrangement, vertical, composerImpl6, 54);
                    int iHashCode = Long.hashCode(composerImpl6.compoundKeyHash);
                    CompositionLocalMap localsMap = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier modifier2RememberModifierState = SharedUiUtils.rememberModifierState(composerImpl6, modifier2FillMaxWidth);
                    composerImpl6.startReusableNode();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposerSetters.set(composerImpl6, FieldSetRegistry.setMeasurePolicy, measurePolicyA);
                    ComposerSetters.set(composerImpl6, FieldSetRegistry.setLocals, localsMap);
                    ComposerSetters.set(composerImpl6, FieldSetRegistry.setKeyHash, Integer.valueOf(iHashCode));
                    ComposerSetters.refresh(composerImpl6);
                    ComposerSetters.set(composerImpl6, FieldSetRegistry.setModifier, modifier2RememberModifierState);
                    // The children are a headline text and a clear-all control that calls content;
                    // end(true) then closes the node opened by startReusableNode.
                    ArrangementSpacing.Headline("Letzte Suchanfragen", HeadlineSize.H6, null, ((ColorTokens) composerImpl6.consume(DesignTokenResolver.colorKey)).textPrimary, null, 2, false, 1, 0, false, composerImpl6, 12779574, 1876);
                    ComposeHelpers.ProgressIndicator(this.content, "Alle löschen", null, false, null, null, composerImpl6, 48, 60);
                    composerImpl6.end(true);
                    break;
                } else {
                    composerImpl6.skipToGroupEnd();
                    break;
                }
            case 2:
                Modifier modifier23 = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute((flags2 & 0x11) != 16, flags2 & 1)) {
                    Modifier modifier2FillMaxWidth2 = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // A full-width retry text action whose click runs content.
                    ComposeHelpers.TextBlockWithTokens(432, 56, null, composerImpl7, this.content, null, modifier2FillMaxWidth2, "Erneut versuchen", false);
                    break;
                } else {
                    composerImpl7.skipToGroupEnd();
                    break;
                }
            default:
                ElementFactory elementFactory = (ElementFactory) obj;
                MeasureTarget measureTarget = (MeasureTarget) obj2;
                PackedConstraints constraints = (PackedConstraints) obj3;
                // A NaN Dp gives 0 px before clamping; any other value is rounded to pixels and
                // then constrained by the incoming packed constraints.
                float fValue = ((Dp) this.content.invoke()).value;
                long j = constraints.value;
                int iF = ConstraintsMath.constrainValue(!Dp.sameValue(fValue, Float.NaN) ? elementFactory.roundToPx(fValue) : 0, j);
                // The child is measured with constraints copied from the incoming ones using the
                // clamped value iF, and the element is sized to the measured width and height.
                MeasuredItem measured = measureTarget.measure(PackedConstraints.copy(constraints.value, 0, 0, iF, 0, 11));
                return ElementFactory.createWithCallback(elementFactory, measured.width, measured.height, new PlaceAction(measured, (byte) 19));
        }
        return unit;
    }
}
