package de.dradefen.apps.ui.design.system.mobile.components.modal;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.l;

import unnamed.ArdColors;
import unnamed.ArdShapes;
import unnamed.ArdTheme;
import unnamed.ArdTypography;
import unnamed.ColorConstants;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeContentLambda3;
import unnamed.ComposeHelpers;
import unnamed.CornerSize;
import unnamed.DesignTokens3;
import unnamed.Empty;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;
import unnamed.InputTextRestart;
import unnamed.InvalidState;
import unnamed.InvokeCallback;
import unnamed.KeyTokens;
import unnamed.KeyType;
import unnamed.KeyboardOptions;
import unnamed.PaddingModifiers;
import unnamed.PlaceholderContent;
import unnamed.RoundedCornerShapes;
import unnamed.RoundedShape;
import unnamed.StateContent;
import unnamed.StateSetter;
import unnamed.Surface2;
import unnamed.TextFieldColorDefaults;
import unnamed.TextFields;
import androidx.compose.ui.text.TextStyle;
import unnamed.ValidState;
import unnamed.ValidationState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composables for the text input modal. Dirty flags pack three bits per parameter starting at bit
 * 1, and bit 0 is the force flag.
 */
public abstract class TextInputModalKt {
    public static final void InputText(String initialText, Function0 onImeDone, Function1 onTextChange, Modifier modifier, InteractionSource interactionSource, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(898181600);
        // Parameter i uses bits 3i+1 to 3i+3: 4<<3i marks it changed and 2<<3i marks it unchanged.
        // 0x30000 presets slot 5 (interactionSource), so that slot always passes the skip check.
        int dirty = changed | (composerImpl.changed(initialText) ? 4 : 2) | (composerImpl.changed("") ? 32 : 16) | (composerImpl.changedInstance(onImeDone) ? 256 : 128) | (composerImpl.changedInstance(onTextChange) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | 0x30000;
        InteractionSource source;
        // 0x12492 = 2+16+128+1024+8192+65536, the unchanged bit of slots 0 to 5. The body is
        // skipped only when all six are set and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object rememberedSource = composerImpl.rememberedValue();
            Empty empty = Composer.Companion.getEmpty();
            source = (InteractionSource) (rememberedSource == empty ? ComposeHelpers.newInteractionSource(composerImpl) : rememberedSource);
            Object[] inputs = new Object[0];
            // If slot 0 reports a change (its 0xe bits equal 4), the initializer is rebuilt.
            // Because the inputs array is empty, rememberSaveable is not re-keyed by any argument.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object textInit = composerImpl.rememberedValue();
            if (textChanged != 0 || textInit == empty) {
                textInit = new KeyType(initialText, (byte) 2);
                composerImpl.updateRememberedValue(textInit);
            }
            MutableState textState = (MutableState) FieldSetRegistry.rememberSaveable(inputs, (Function0) textInit, composerImpl, 0);
            Object rememberedValidation = composerImpl.rememberedValue();
            if (rememberedValidation == empty) {
                // The validation state is remembered once and starts as ValidState. Only an
                // InvalidState value puts the field into its error style.
                rememberedValidation = SnapshotStateKt.mutableStateOf(ValidState.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValidation);
            }
            MutableState validationState = (MutableState) rememberedValidation;
            String value = (String) textState.getValue();
            // 0x1c00 is slot 3 (onTextChange), and 2048 = 4<<9 marks it changed. The effect
            // captures onTextChange and both states, and restarts when the current text or
            // onTextChange changes.
            boolean effectChanged = (dirty & 0x1c00) == 2048 | composerImpl.changed(textState);
            Object validationEffect = composerImpl.rememberedValue();
            if (effectChanged || validationEffect == empty) {
                validationEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) -> {
                    InputTextValidationKt.updateInputValidation(validationState, textState, onTextChange);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(validationEffect);
            }
            EffectsKt.LaunchedEffect(value, onTextChange, (Function2) validationEffect, composerImpl, 0);
            boolean isError = (ValidationState) validationState.getValue() instanceof InvalidState;
            String text = (String) textState.getValue();
            TextStyle textStyle = ((ArdTypography) composerImpl.consume(DesignTokens3.LocalTypography)).body;
            long transparent = ColorConstants.TRANSPARENT;
            ArdColors colors = ArdTheme.colors(composerImpl);
            // Shifting by 6 moves slot 4 (modifier, bits 13 to 15) down to bits 7 to 9, the slot
            // of outlinedTextField's third parameter. The 0x380 mask then forwards only those
            // change bits.
            int shiftedDirty = dirty >> 6;
            long focusedTextColor = colors.textColor;
            long unfocusedTextColor = ArdTheme.colors(composerImpl).textColor;
            long disabledTextColor = ArdTheme.colors(composerImpl).textColor;
            long errorTextColor = ArdTheme.colors(composerImpl).errorColor;
            long focusedIndicatorColor = ArdTheme.colors(composerImpl).accentColor;
            long cursorColor = ArdTheme.colors(composerImpl).accentColor;
            long unspecified = ColorConstants.UNSPECIFIED;
            long focusedLabelColor = ArdTheme.colors(composerImpl).accentColor;
            long unfocusedLabelColor = ArdTheme.colors(composerImpl).accentColor;
            long errorCursorColor = ArdTheme.colors(composerImpl).accentColor;
            // Text colours use textColor in every state except error, which uses errorColor.
            // Cursor, focused indicator and labels use accentColor; two slots are transparent and
            // two are unspecified.
            TextFieldColors fieldColors = TextFieldColorDefaults.colors(ArdTheme.colors(composerImpl).accentColor, errorCursorColor, ArdTheme.colors(composerImpl).accentColor, focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, transparent, transparent, cursorColor, focusedIndicatorColor, unspecified, unspecified, focusedLabelColor, unfocusedLabelColor, composerImpl, 1719559748);
            RoundedShape shape = RoundedCornerShapes.roundedShape(((ArdShapes) composerImpl.consume(DesignTokens3.LocalShapes)).medium);
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 84);
            // 0x380 is slot 2 (onImeDone), and 256 = 4<<6 marks it changed, which rebuilds the
            // keyboard done action.
            int imeDoneChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object imeAction = composerImpl.rememberedValue();
            if (imeDoneChanged != 0 || imeAction == empty) {
                imeAction = new InvokeCallback(onImeDone, (byte) 11);
                composerImpl.updateRememberedValue(imeAction);
            }
            Function1 onKeyboardDone = (Function1) imeAction;
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            boolean textStateChanged = composerImpl.changed(textState);
            Object valueChange = composerImpl.rememberedValue();
            if (textStateChanged || valueChange == empty) {
                // Edits are written straight into textState, and the field shows the value read
                // from textState above.
                valueChange = new StateSetter(textState, (byte) 25);
                composerImpl.updateRememberedValue(valueChange);
            }
            TextFields.outlinedTextField(text, (Function1) valueChange, modifier, false, textStyle, ComposableLambdaKt.rememberComposableLambda(820506183, true, new PlaceholderContent((byte) 27), composerImpl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-964897079, true, new StateContent(textState, (byte) 9), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-1104532711, true, new StateContent(validationState, (byte) 10), composerImpl, 54), isError, null,
                    keyboardOptions, keyboardActions, true, 0, 0, source, shape, fieldColors, composerImpl, shiftedDirty & 0x380 | 0x36c00000, 12583296, 6, 805976);
        } else {
            composerImpl.skipToGroupEnd();
            source = interactionSource;
        }
        // The restart block replays this call with the original changed flags and the interaction
        // source used in this pass.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputTextRestart(initialText, onImeDone, onTextChange, modifier, source, changed));
        }
    }

    public static final void TextInputModal(String id, Function1 onValueChange, Function0 onDismiss, Function1 onDone, Modifier modifier, String initialText, String extraText, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException on null, so all three callbacks are required.
        onValueChange.getClass();
        onDismiss.getClass();
        onDone.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1797750789);
        int dirty;
        // A slot's bits are computed only when the caller left them clear. Otherwise the caller's
        // bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDone) ? 2048 : 1024;
        }
        int flags = 0x36000 | dirty;
        // Bit 0x40 of defaults marks initialText as defaulted. Its slot is then preset to
        // unchanged (the 0x180000 part of 0x1b6000), and text becomes an empty string only inside
        // the executing branch.
        int textDefault = defaults & 0x40;
        String text;
        if (textDefault != 0) {
            flags = 0x1b6000 | dirty;
            text = initialText;
        } else if ((0x180000 & changed) == 0) {
            text = initialText;
            flags |= composerImpl.changed(initialText) ? 1048576 : 524288;
        } else {
            text = initialText;
        }
        int finalFlags = flags | 0xc00000;
        Modifier usedModifier;
        String usedExtraText;
        if (composerImpl.shouldExecute((0x492493 & finalFlags) != 4793490, finalFlags & 1)) {
            if (textDefault != 0) {
                text = "";
            }
            Object[] inputs = new Object[0];
            // If slot 6 (0x380000) reports a change (1048576 = 4<<18), the remembered text
            // initializer is rebuilt.
            int textChanged = (finalFlags & 0x380000) == 1048576 ? 1 : 0;
            Object textInit = composerImpl.rememberedValue();
            Empty empty = Composer.Companion.getEmpty();
            if (textChanged != 0 || textInit == empty) {
                textInit = new KeyType(text, (byte) 1);
                composerImpl.updateRememberedValue(textInit);
            }
            MutableState textState = (MutableState) FieldSetRegistry.rememberSaveable(inputs, (Function0) textInit, composerImpl, 0);
            Object rememberedValid = composerImpl.rememberedValue();
            if (rememberedValid == empty) {
                // Starts as TRUE, so the OK button is enabled before any validation result. It is
                // remembered once with no keys.
                rememberedValid = SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValid);
            }
            MutableState validState = (MutableState) rememberedValid;
            Object rememberedFocus = composerImpl.rememberedValue();
            if (rememberedFocus == empty) {
                // One FocusRequester per modal, shared with the content, whose launched effect
                // requests focus.
                rememberedFocus = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            float maxWidth = DesignTokens3.size(KeyTokens.modalMaxWidth, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Width is capped at modalMaxWidth with no minimum, and all four corners use
            // modalCornerRadius.
            Modifier surfaceModifier = PaddingModifiers.widthIn(modifierCompanion, 0.0F, maxWidth, 1);
            CornerSize corner = DesignTokens3.cornerSize(KeyTokens.modalCornerRadius, composerImpl);
            RoundedShape circleShape = RoundedCornerShapes.CircleShape;
            Surface2.surface(surfaceModifier, new RoundedShape(corner, corner, corner, corner), DesignTokens3.color(KeyTokens.modalBackground, composerImpl), 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-72742848, true, new TextInputModalContent(id, focusRequester, text, onValueChange, textState, onDone, validState, onDismiss), composerImpl, 54), composerImpl, 12582912, 120);
            // When the body ran, the restart block receives the companion modifier and an empty
            // extra text. When the body was skipped, the caller's values pass through.
            usedModifier = modifierCompanion;
            usedExtraText = "";
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedExtraText = extraText;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda3(id, onValueChange, onDismiss, onDone, usedModifier, text, usedExtraText, changed, defaults));
        }
    }
}
