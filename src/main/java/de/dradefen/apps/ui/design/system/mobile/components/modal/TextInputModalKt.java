/*
 * Holds two composables: TextInputModal, which owns the modal's state and draws it on a rounded
 * surface, and InputText, the outlined field shown inside it. TextInputModal remembers a saveable
 * text state, a Boolean validity state and a focus requester, and passes them with the caller's
 * callbacks into TextInputModalContent. InputText keeps its own saveable text, relaunches a
 * validation effect whenever the text or the check callback changes, and shows the error look
 * while the stored result is a NameValidationError. Both functions build Compose dirty flags to
 * decide between running and skipping, and register a restart lambda that calls them again with
 * forced execution.
 */
package de.dradefen.apps.ui.design.system.mobile.components.modal;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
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
import unnamed.DesignTokenResolver;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;
import unnamed.NameValidation;
import unnamed.NameValidationError;
import unnamed.NameValidationSuccess;
import unnamed.PlaceholderContent;
import unnamed.StateContent;
import unnamed.TextFieldClearButton;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TextInputModalKt {
    /**
     * Draws the outlined field with a placeholder, a clear button and a validation-state slot;
     * edits only change the local text, and the keyboard's done action calls onImeDone.
     */
    public static final void InputText(String initialText, Function0 onImeDone, Function1 onTextChange, Modifier modifier, InteractionSource interactionSource, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(898181600);
        // Each tracked argument adds its slot's higher bit (4, 32, 256, 2048, 16384) when changed
        // and the lower one (2, 16, 128, 1024, 8192) when not; 0x30000 marks the last slot as
        // unchanged.
        int dirty = changed | (composerImpl.changed(initialText) ? 4 : 2) | (composerImpl.changed("") ? 32 : 16) | (composerImpl.changedInstance(onImeDone) ? 256 : 128) | (composerImpl.changedInstance(onTextChange) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | 0x30000;
        InteractionSource source;
        // Example with changed = 0 and nothing changed: the masked bits are
        // 2|16|128|1024|8192|65536 = 74898, so the body may be skipped; a new onTextChange
        // instance adds 2048 instead of 1024, bit 10 is clear, and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Remembered with no keys, so the same interaction source survives recomposition.
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(rememberedSource);
            }
            source = (InteractionSource) rememberedSource;
            Object[] inputs = new Object[0];
            // True when initialText changed, which rebuilds the init lambda; rememberSaveable with
            // no inputs calls it only when nothing is stored yet, so a new initialText does not
            // replace text already held or restored.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object textInit = composerImpl.rememberedValue();
            if (textChanged != 0 || textInit == empty) {
                textInit = (Function0) () -> SnapshotStateKt.mutableStateOf(initialText, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(textInit);
            }
            MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) textInit, composerImpl, 0);
            Object rememberedValidation = composerImpl.rememberedValue();
            if (rememberedValidation == empty) {
                // Starts as NameValidationSuccess, so no error shows before the first check.
                rememberedValidation = SnapshotStateKt.mutableStateOf(NameValidationSuccess.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValidation);
            }
            MutableState validationState = (MutableState) rememberedValidation;
            String value = (String) textState.getValue();
            // (dirty & 0x1c00) == 2048 holds when onTextChange changed; the effect body is rebuilt
            // then or when the textState object changes.
            boolean effectChanged = (dirty & 0x1c00) == 2048 | composerImpl.changed(textState);
            Object validationEffect = composerImpl.rememberedValue();
            if (effectChanged || validationEffect == empty) {
                validationEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) -> {
                    InputTextValidationKt.updateInputValidation(validationState, textState, onTextChange);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(validationEffect);
            }
            // Keyed on the current text and onTextChange, so the effect restarts after each edit
            // and after a new callback; each run hands the validation state, text state and
            // callback to updateInputValidation.
            EffectsKt.LaunchedEffect(value, onTextChange, (Function2) validationEffect, composerImpl, 0);
            // Read during composition, so a new validation result recomposes the field with the
            // matching error look.
            boolean isError = (NameValidation) validationState.getValue() instanceof NameValidationError;
            String text = (String) textState.getValue();
            // The theme's body text, text and accent colours (its typography, colours and shapes
            // stand nowhere): the design system's Body01, OnSurface and Primary, Material's medium
            // shape.
            TextStyle textStyle = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, composerImpl);
            long textColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnSurface, composerImpl);
            long accentColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.Primary, composerImpl);
            // Text colours use textColor in every state except error. Cursor, focused indicator
            // and labels use accentColor; the containers are transparent.
            TextFieldColors fieldColors = TextInputModalParts.textFieldColors(accentColor, textColor, composerImpl, 0);
            Shape shape = MaterialTheme.INSTANCE.getShapes(composerImpl, MaterialTheme.$stable).getMedium();
            KeyboardOptions keyboardOptions = TextInputModalParts.doneKeyboardOptions();
            // (dirty & 0x380) == 256 holds when onImeDone changed, and only then is the action
            // lambda rebuilt.
            int imeDoneChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object imeAction = composerImpl.rememberedValue();
            if (imeDoneChanged != 0 || imeAction == empty) {
                imeAction = (Function1) scope -> {
                    onImeDone.invoke();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(imeAction);
            }
            Function1 onKeyboardDone = (Function1) imeAction;
            // Only the done action is set; the other keyboard actions are left null.
            KeyboardActions keyboardActions = new KeyboardActions(onKeyboardDone, null, null, null, null, null);
            boolean textStateChanged = composerImpl.changed(textState);
            Object valueChange = composerImpl.rememberedValue();
            if (textStateChanged || valueChange == empty) {
                // Writes only the local text; the modal hears of it through the validation effect,
                // which restarts because the text key changed.
                valueChange = (Function1) newText -> {
                    textState.setValue(newText);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(valueChange);
            }
            // The placeholder, the clear button and the state slot are wrapped by
            // rememberComposableLambda under fixed keys, so each keeps its identity across
            // recompositions; the clear button gets the text state, the state slot the validation
            // state.
            TextInputModalParts.outlinedTextField(text, (Function1) valueChange, modifier, textStyle,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(820506183, true, new PlaceholderContent((byte) 27), composerImpl, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-964897079, true, new TextFieldClearButton(textState), composerImpl, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1104532711, true, new StateContent(validationState, (byte) 10), composerImpl, 54), isError,
                    keyboardOptions, keyboardActions, (MutableInteractionSource) source, shape, fieldColors, composerImpl, 0, 0);
        } else {
            // On skip the earlier output stays, and the caller's interactionSource is handed to
            // the restart lambda instead of the remembered one.
            composerImpl.skipToGroupEnd();
            source = interactionSource;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            InteractionSource usedSource = source;
            scope.updateScope((Function2) (c, x) -> {
                // changed | 1 sets the force bit, so the restarted call runs the body instead of
                // skipping.
                InputText(initialText, onImeDone, onTextChange, modifier, usedSource, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the modal on a surface and owns the state that its content shares; bit 0x40 of
     * defaults selects an empty initial text.
     */
    public static final void TextInputModal(String id, Function1 onValueChange, Function0 onDismiss, Function1 onDone, Modifier modifier, String initialText, String extraText, Composer composer, int changed, int defaults) {
        // getClass() on a null reference throws NullPointerException, so null callbacks fail here
        // before any group opens.
        onValueChange.getClass();
        onDismiss.getClass();
        onDone.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1797750789);
        int dirty;
        // A zero in the caller's bits means no verdict on id, so the composer compares it;
        // otherwise the caller's bits are kept.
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
        // 0x36000 marks two slots as unchanged, so they never force a run.
        int flags = 0x36000 | dirty;
        int textDefault = defaults & 0x40;
        String text;
        // With the default bit set the text slot is marked unchanged too (0x180000), and the text
        // becomes "" once the body runs.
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
        // Example with changed = 0, defaults = 0x40 and nothing changed: dirty = 2|16|128|1024,
        // and the extra constants fill bits 13, 16, 19 and 22, so the masked value is 4793490 and
        // the body may be skipped; a changed id adds 4 instead of 2 and forces a run.
        if (composerImpl.shouldExecute((0x492493 & finalFlags) != 4793490, finalFlags & 1)) {
            if (textDefault != 0) {
                text = "";
            }
            Object[] inputs = new Object[0];
            // True only when the caller's initialText was compared and differs; as in InputText, a
            // rebuilt init lambda does not replace text rememberSaveable already holds.
            int textChanged = (finalFlags & 0x380000) == 1048576 ? 1 : 0;
            Object textInit = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged != 0 || textInit == empty) {
                String seed = text;
                textInit = (Function0) () -> SnapshotStateKt.mutableStateOf(seed, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(textInit);
            }
            MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) textInit, composerImpl, 0);
            Object rememberedValid = composerImpl.rememberedValue();
            if (rememberedValid == empty) {
                // TRUE, so OK starts enabled before any check runs.
                rememberedValid = SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValid);
            }
            MutableState validState = (MutableState) rememberedValid;
            Object rememberedFocus = composerImpl.rememberedValue();
            if (rememberedFocus == empty) {
                // Created once and kept, so the content's one-time focus request and the field's
                // modifier use the same requester.
                rememberedFocus = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            // The modal's tokens (KeyTokens) stand nowhere: the design system's modal width, a
            // 16 corner radius and the surface container colour.
            float maxWidth = DesignTokenResolver.sizingValue(ArdSizingKeyTokens.WidthSpecificsModalMaxWide, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier surfaceModifier = TextInputModalParts.widthIn(modifierCompanion, maxWidth);
            Dp corner = DesignTokenResolver.cornerRadiusValue(ArdCornerRadiusKeyTokens.BaseCornerRadius16, composerImpl);
            // A new TextInputModalContent is built on every run; rememberComposableLambda keeps
            // one wrapper under its key and updates the block it calls.
            TextInputModalParts.surface(surfaceModifier, corner.getValue(), DesignTokenResolver.colorValue(ArdColorsKeyTokens.SurfaceContainer, composerImpl),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-72742848, true, new TextInputModalContent(id, focusRequester, text, onValueChange, textState, onDone, validState, onDismiss), composerImpl, 54), composerImpl, 0);
            // After a run the restart lambda receives Modifier.Companion and ""; after a skip it
            // receives the caller's modifier and extraText.
            usedModifier = modifierCompanion;
            usedExtraText = "";
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedExtraText = extraText;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            String usedText = text;
            scope.updateScope((Function2) (c, x) -> {
                // Forces the rerun with changed | 1 and passes defaults unchanged, so the default
                // bit is applied again.
                TextInputModal(id, onValueChange, onDismiss, onDone, usedModifier, usedText, usedExtraText, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
