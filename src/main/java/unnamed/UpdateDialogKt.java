/*
 * Emits a full-screen update prompt in Compose. A centred box holds a background picture and an
 * inner padded box, which holds a rounded card column. The column shows an illustration, a title,
 * a description, the update button and, only when a dismiss handler is present, a second button.
 * clientType picks the app name in the description and whether pictures and colours follow the
 * system dark theme (only AS_MOBILE does) or always use the night picture and theme tokens. The
 * body sits in a restart group, is skipped when the composer reports no change, and registers a
 * block that re-runs it with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.ui.app.update.mobile.R;
import de.dradefen.apps.ui.app.update.mobile.UpdateModalStyle;
import de.dradefen.apps.ui.designTokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * A full screen modal that asks the user to update the app.
 *
 * Without {@code onDismiss} the update is required and only the update button is shown. With it the update is
 * optional and a second button calls {@code onDismiss}.
 *
 * @param clientType What type of client are we running on? Picks the app name and the colours.
 * @param onButtonClick Handler that is called when the user clicks the update button
 * @param modifier The modifier for this view.
 * @param onDismiss Handler that is called when the user declines an optional update.
 */
public abstract class UpdateDialogKt {

    /**
     * changed carries the caller's change mask and defaultFlags marks parameters left at their
     * default. Both are forwarded unchanged to the restart block.
     */
    public static final void UpdateDialogContent(ClientType clientType, Function0 onButtonClick, Modifier modifier, Function0 onDismiss, Composer composer, int changed, int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1608346456);
        // Adds the composer's own change checks for clientType, by ordinal, and for onButtonClick
        // to the caller's mask.
        int flags = changed | (composerImpl.changed(clientType.ordinal()) ? 4 : 2) | (composerImpl.changedInternal(onButtonClick) ? 32 : 16);
        // When this bit is set, onDismiss counts as defaulted. Whatever was passed is replaced by
        // null below, so defaultFlags 8 always yields the required variant.
        int dismissDefaulted = defaultFlags & 8;
        int dirty;
        Function0 dismiss;
        if (dismissDefaulted != 0) {
            dirty = flags | 0xc00;
            dismiss = onDismiss;
        } else {
            dismiss = onDismiss;
            dirty = flags | (composerImpl.changedInternal(onDismiss) ? 2048 : 1024);
        }
        // When this returns false the whole body is skipped and skipToGroupEnd keeps the previous
        // output.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (dismissDefaulted != 0) {
                dismiss = null;
            }
            String appName;
            // The name chosen here is inserted into the description text. A client type outside
            // these five goes to WhenErrors.noBranchMatched and returns.
            switch (clientType) {
                case MT_MOBILE:
                case MT_ANDROID_TV:
                case MT_FIRE_TV:
                    appName = "VideoHub";
                    break;
                case AS_MOBILE:
                case AS_AUTOMOTIVE:
                    appName = "AudioHub";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return;
            }
            // optional selects the illustration, the title, the description and whether the
            // dismiss button exists.
            boolean optional = dismiss != null;

            // Outer box holding the background image
            Modifier outerModifier = PaddingModifiers.paddingStartEndRelativeWithDefaults(modifier, 0.0F, 440.0F, 1);
            // Each box or column node is emitted the same way. Read the measure policy, key hash,
            // locals and materialized modifier; create the node on first insertion or reuse it
            // otherwise; then set policy, locals, key and modifier on it.
            IntrinsicMeasurePolicy2 outerPolicy = BoxMeasure.createMeasurePolicy(FieldSetRegistry.center, false);
            int outerKey = Long.hashCode(composerImpl.compositeKey);
            PersistentHashMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = SharedUiUtils.rememberModifierState(composerImpl, outerModifier);
            composerImpl.endNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // inserting is true only while this part is composed for the first time, which is when
            // a new node must be created.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlotLambda setPolicy = FieldSetRegistry.setMeasurePolicy;
            ComposerSetters.set(composerImpl, setPolicy, outerPolicy);
            ComposeSlotLambda setLocals = FieldSetRegistry.setLocals;
            ComposerSetters.set(composerImpl, setLocals, outerLocals);
            Integer outerKeyValue = outerKey;
            ComposeSlotLambda setKey = FieldSetRegistry.setCompositeKeyHash;
            ComposerSetters.set(composerImpl, setKey, outerKeyValue);
            ComposerSetters.reconcile(composerImpl);
            ComposeSlotLambda setModifier = FieldSetRegistry.setModifier;
            ComposerSetters.set(composerImpl, setModifier, outerMaterialized);

            Modifier.Companion companion = Modifier.Companion;
            Modifier backgroundModifier = PaddingModifiers.fillMaxSize(companion, 1.0F);
            ColorSchemeKeyTokens cardToken = UpdateModalStyle.cardBackgroundToken;
            ClientType soundsMobile = ClientType.AS_MOBILE;
            boolean darkBackground;
            // Clients other than AS_MOBILE always get the night background, while AS_MOBILE
            // follows the system dark theme. Each branch has its own group, even an empty one, so
            // switching branches keeps the slot table aligned.
            if (clientType != soundsMobile) {
                composerImpl.startGroup(72897851);
                composerImpl.endGroup(false);
                darkBackground = true;
            } else {
                composerImpl.startGroup(140900039);
                darkBackground = ThemeUtils.isDarkTheme(composerImpl);
                composerImpl.endGroup(false);
            }
            // The background picture fills the outer box and is drawn before the inner box, so it
            // sits behind the card.
            ImageComposable.image(UhfUtils.rememberPainterResource(darkBackground ? R.drawable.im_modal_background_night : R.drawable.im_modal_background_day, 0, composerImpl), null,
                    backgroundModifier, null, ImageScales.DEFAULT, 0.0F, null, composerImpl, 25016, 104);

            composerImpl.startGroup(2061258835);
            ThemeVariant variant = C2MResourceLoader.currentTheme(composerImpl).palette.current();
            ThemeVariant reference = ThemeVariant.REFERENCE;
            // Side padding is 26 for the REFERENCE theme variant. Otherwise it is 240 in landscape
            // (orientation 2) and 80 in portrait.
            float horizontalPadding = variant.equals(reference) ? 26.0F : ((Configuration) composerImpl.consume(AndroidCompositionLocals.configuration)).orientation == 2 ? 240.0F : 80.0F;
            composerImpl.endGroup(false);

            // Inner box with the side padding
            Modifier paddingWithDefaults = DoubleUtils.paddingWithDefaults(companion, horizontalPadding, 0.0F, 2);
            IntrinsicMeasurePolicy2 innerPolicy = BoxMeasure.createMeasurePolicy(FieldSetRegistry.topStart, false);
            int innerKey = Long.hashCode(composerImpl.compositeKey);
            PersistentHashMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = SharedUiUtils.rememberModifierState(composerImpl, paddingWithDefaults);
            composerImpl.endNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setPolicy, innerPolicy);
            ComposerSetters.set(composerImpl, setLocals, innerLocals);
            // The inner box and the column pass their key hash through updateCompositeKeyHash,
            // while the outer box uses set and reconcile.
            ComposerKeys.updateCompositeKeyHash(innerKey, composerImpl, setKey, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, innerMaterialized);

            // Card column
            Modifier clipped = FlowKt.clipToShape(companion, CornerShapes.createShape(16.0F));
            // themedCard follows the same rule as the background: always true off AS_MOBILE, and
            // the dark-theme flag on AS_MOBILE.
            boolean themedCard;
            if (clientType != soundsMobile) {
                composerImpl.startGroup(-1973177788);
                composerImpl.endGroup(false);
                themedCard = true;
            } else {
                composerImpl.startGroup(-1033481058);
                themedCard = ThemeUtils.isDarkTheme(composerImpl);
                composerImpl.endGroup(false);
            }
            long cardColor;
            // A themed card resolves cardBackgroundToken from the theme, so AS_MOBILE in light
            // theme is the only case that gets the fixed cardBackgroundColor.
            if (themedCard) {
                composerImpl.startGroup(-1973113452);
                cardColor = ColorTokens.resolve(UpdateModalStyle.cardBackgroundToken, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1973070827);
                composerImpl.endGroup(false);
                cardColor = UpdateModalStyle.cardBackgroundColor;
            }
            Modifier withLongModifier = ComposeInternalUtils.withLongModifier(clipped, cardColor, SharedUiUtils.emptyLayout);
            float verticalPadding = UpdateModalStyle.cardVerticalPadding;
            // Card side padding is 24 for the REFERENCE variant and 32 otherwise, with vertical
            // padding fixed by the style.
            Modifier paddingSymmetric = DoubleUtils.paddingSymmetric(withLongModifier, C2MResourceLoader.currentTheme(composerImpl).palette.current().equals(reference) ? 24.0F : 32.0F, verticalPadding);
            AlignmentHorizontal horizontal = FieldSetRegistry.centerHorizontally;
            MeasurePolicy columnPolicy = RippleDefaults.rememberRippleConfig(ArrangementSpacing.center, horizontal, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.compositeKey);
            PersistentHashMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = SharedUiUtils.rememberModifierState(composerImpl, paddingSymmetric);
            composerImpl.endNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setPolicy, columnPolicy);
            ComposerSetters.set(composerImpl, setLocals, columnLocals);
            ComposerKeys.updateCompositeKeyHash(columnKey, composerImpl, setKey, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, columnMaterialized);

            // The illustration differs between the optional and required prompts. The 24-unit
            // spacers between items keep the same rhythm in both.
            ImageComposable.image(UhfUtils.rememberPainterResource(optional ? de.dradefen.apps.ui.app.update.common.R.drawable.im_optional_update
                    : de.dradefen.apps.ui.app.update.common.R.drawable.im_required_update, 0, composerImpl), null, null, null, null,
                    0.0F, null, composerImpl, 56, 124);
            WidgetKt.spacer(composerImpl, PaddingModifiers.paddingAll(companion, 24.0F));
            Modifier fillMaxWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            String stringResource;
            if (optional) {
                composerImpl.startGroup(-332104421);
                stringResource = StringResources_androidKt.stringResource(composerImpl, de.dradefen.apps.ui.app.update.common.R.string.optional_update_title);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-331990341);
                stringResource = StringResources_androidKt.stringResource(composerImpl, de.dradefen.apps.ui.app.update.common.R.string.required_update_title);
                composerImpl.endGroup(false);
            }
            LocalKey typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyle textStyle = ((MobileArdTypography) composerImpl.consume(typographyLocal)).heading02;
            // Title colour comes from resolveModalBackground for the client type, and the
            // description uses the same call.
            TextComposable.text(stringResource, fillMaxWidth, UpdateModalStyle.resolveModalBackground(clientType, composerImpl), 0L, null, 0L, new IntArgLambda(3), 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, 48, 0, 130040);
            WidgetKt.spacer(composerImpl, PaddingModifiers.paddingAll(companion, 24.0F));
            Modifier fillMaxWidth2 = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            String stringResource2;
            if (optional) {
                composerImpl.startGroup(-331495147);
                // appName fills the format argument of the description string, in both the
                // optional and the required version.
                stringResource2 = StringResources_androidKt.stringResourceFormatted(de.dradefen.apps.ui.app.update.common.R.string.optional_update_description, new Object[]{appName}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-331279883);
                stringResource2 = StringResources_androidKt.stringResourceFormatted(de.dradefen.apps.ui.app.update.common.R.string.required_update_description, new Object[]{appName}, composerImpl);
                composerImpl.endGroup(false);
            }
            TextStyle textStyle2 = ((MobileArdTypography) composerImpl.consume(typographyLocal)).body02;
            TextComposable.text(stringResource2, fillMaxWidth2, UpdateModalStyle.resolveModalBackground(clientType, composerImpl), 0L, null, 0L, new IntArgLambda(3), 0L, 0, false, 0, 0,
                    null, textStyle2, composerImpl, 48, 0, 130040);
            WidgetKt.spacer(composerImpl, PaddingModifiers.paddingAll(companion, 24.0F));
            Modifier buttonModifier = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            // The update button shows required_update_button_text in both modes and calls
            // onButtonClick.
            MediaUtilsKt.StyledButton(onButtonClick, StringResources_androidKt.stringResource(composerImpl, de.dradefen.apps.ui.app.update.common.R.string.required_update_button_text), buttonModifier, false, null,
                    composerImpl, dirty >> 3 & 0xe | 0x180);
            // Only the optional prompt adds a 12-unit gap and the dismiss button. The required
            // prompt opens an empty group so both paths keep a group.
            if (optional) {
                composerImpl.startGroup(-330503395);
                WidgetKt.spacer(composerImpl, PaddingModifiers.paddingAll(companion, 12.0F));
                if (dismiss == null) {
                    composerImpl.startGroup(-330409776);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(-330409775);
                    Modifier dismissModifier = PaddingModifiers.fillMaxWidth(companion, 1.0F);
                    String dismissText = StringResources_androidKt.stringResource(composerImpl, de.dradefen.apps.ui.app.update.common.R.string.optional_update_button_text);
                    // Starts from the default button colours and replaces only the container and
                    // content colours for this button.
                    ButtonColorSet baseColors = IconComposable.buttonColors(composerImpl);
                    boolean themedContainer;
                    // The container and content colours follow the same client rule as the card.
                    // Off AS_MOBILE, or on AS_MOBILE in dark theme, they resolve tokens; on
                    // AS_MOBILE in light theme they use fixed style colours.
                    if (clientType != soundsMobile) {
                        composerImpl.startGroup(1429758190);
                        composerImpl.endGroup(false);
                        themedContainer = true;
                    } else {
                        composerImpl.startGroup(877406388);
                        themedContainer = ThemeUtils.isDarkTheme(composerImpl);
                        composerImpl.endGroup(false);
                    }
                    long containerColor;
                    if (themedContainer) {
                        composerImpl.startGroup(1429822991);
                        containerColor = ColorTokens.resolve(UpdateModalStyle.buttonContainerToken, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1429880496);
                        composerImpl.endGroup(false);
                        containerColor = UpdateModalStyle.buttonContainerColor;
                    }
                    boolean themedContent;
                    if (clientType != soundsMobile) {
                        composerImpl.startGroup(1478576813);
                        composerImpl.endGroup(false);
                        themedContent = true;
                    } else {
                        composerImpl.startGroup(-506492139);
                        themedContent = ThemeUtils.isDarkTheme(composerImpl);
                        composerImpl.endGroup(false);
                    }
                    long contentColor;
                    if (themedContent) {
                        composerImpl.startGroup(1478641428);
                        contentColor = ColorTokens.resolve(UpdateModalStyle.buttonContentToken, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1478692981);
                        composerImpl.endGroup(false);
                        contentColor = UpdateModalStyle.buttonContentColor;
                    }
                    // 0xffffc & 2 evaluates to 0, so content takes contentColor, never
                    // baseColors.contentColor.
                    long content = (0xffffc & 2) != 0 ? baseColors.contentColor : contentColor;
                    long iconColor = baseColors.iconColor;
                    long borderColor = baseColors.borderColor;
                    long focusedContainerColor = baseColors.focusedContainerColor;
                    long focusedContentColor = baseColors.focusedContentColor;
                    long focusedIconColor = baseColors.focusedIconColor;
                    long focusedBorderColor = baseColors.focusedBorderColor;
                    long pressedContainerColor = baseColors.pressedContainerColor;
                    long pressedContentColor = baseColors.pressedContentColor;
                    long pressedIconColor = baseColors.pressedIconColor;
                    long pressedBorderColor = baseColors.pressedBorderColor;
                    long hoveredContainerColor = baseColors.hoveredContainerColor;
                    long hoveredContentColor = baseColors.hoveredContentColor;
                    long hoveredIconColor = baseColors.hoveredIconColor;
                    long hoveredBorderColor = baseColors.hoveredBorderColor;
                    long disabledContainerColor = baseColors.disabledContainerColor;
                    long disabledContentColor = baseColors.disabledContentColor;
                    long disabledIconColor = baseColors.disabledIconColor;
                    long disabledBorderColor = baseColors.disabledBorderColor;
                    // Rebuilds the colour set with the new container and content colours and every
                    // focused, pressed, hovered and disabled colour copied. The button's click
                    // calls dismiss.
                    MediaUtilsKt.StyledButtonDefault(384, new ButtonColorSet(containerColor, content, iconColor, borderColor,
                            focusedContainerColor, focusedContentColor, focusedIconColor, focusedBorderColor,
                            pressedContainerColor, pressedContentColor, pressedIconColor, pressedBorderColor,
                            hoveredContainerColor, hoveredContentColor, hoveredIconColor, hoveredBorderColor,
                            disabledContainerColor, disabledContentColor, disabledIconColor, disabledBorderColor),
                            composerImpl, dismiss, null, dismissModifier, dismissText, false);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-329416504);
                composerImpl.endGroup(false);
            }
            ArdPlayerUtilsKt.setBooleans3(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a block that re-invokes this function with the same arguments
        // and flags. It captures dismiss, which is null whenever the default bit was set and the
        // body ran.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ButtonContentLambda(clientType, onButtonClick, modifier, dismiss, changed, defaultFlags);
        }
    }
}
