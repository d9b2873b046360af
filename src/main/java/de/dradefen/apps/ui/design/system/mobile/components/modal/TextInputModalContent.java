/*
 * Builds the body of a text input modal: a column holding a headline, the input field and a row of
 * cancel and OK buttons, with the layout nodes emitted directly through the Composer.
 * TextInputModal creates one instance for each of its runs and passes in the shared text and
 * validity states, a focus requester and the caller's callbacks. Text changes reported by the
 * field are written into textState and checked by onDone, and the result sets validState, which
 * decides whether OK is enabled. OK and the keyboard's done action both send the current textState
 * value to onValueChange, while cancel calls onDismiss.
 */
package de.dradefen.apps.ui.design.system.mobile.components.modal;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.ComposeJavaBridges;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.DesignTokenResolver;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.NameValidation;
import unnamed.NameValidationError;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable lambda body taking the Composer and a changed word; the captured fields are set once
 * in the constructor and read on every invocation.
 */
public final class TextInputModalContent implements Function2 {
    public final String title;
    public final FocusRequester focusRequester;
    public final String initialText;
    public final Function1 onValueChange;
    /**
     * The same saveable state object that TextInputModal holds; the text-change callback writes it
     * and both confirm callbacks read it.
     */
    public final MutableState textState;
    /**
     * Called with each new text; its NameValidation result goes back to the field, and a
     * NameValidationError turns OK off.
     */
    public final Function1 onDone;
    /**
     * Boolean state that is true unless the last check returned a NameValidationError.
     */
    public final MutableState validState;
    public final Function0 onDismiss;

    public TextInputModalContent(String title, FocusRequester focusRequester, String initialText, Function1 onValueChange, MutableState textState, Function1 onDone, MutableState validState, Function0 onDismiss) {
        this.title = title;
        this.focusRequester = focusRequester;
        this.initialText = initialText;
        this.onValueChange = onValueChange;
        this.textState = textState;
        this.onDone = onDone;
        this.validState = validState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The two low bits equal 2 only when bit 0 (force) is clear and bit 1 is set; e.g. changed
        // = 2 gives parametersChanged false and forceFlag 0, so the body may be skipped, while
        // changed = 3 forces a run.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        // When false, skipToGroupEnd keeps the nodes emitted by the previous run.
        boolean execute = composerImpl.shouldExecute(parametersChanged, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Column holding the headline, the text field and the buttons
            // The modal's tokens (KeyTokens) stand nowhere: the design system's 24 padding, 16
            // gap and the buttons' gap.
            float padding = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.PaddingBasePadding24, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposeJavaBridges.paddingSymmetric(modifierCompanion, padding, padding);
            float columnSpacing = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap16, composerImpl);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJavaBridges.spacedBy(columnSpacing), Alignment.Companion.getStart(), composerImpl, 0);
            // Key hash, composition locals and the materialised modifier are read for the column
            // and handed to the node setters once the node exists.
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // Opens the column node, creating it on first insertion and reusing it otherwise; it
            // stays open until the second endNode at the end, so every child below is emitted
            // inside it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The row further down reuses these setter functions and the same node factory.
            composerImpl.apply(columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composerImpl.apply(columnLocals, setLocalMap);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            composerImpl.apply(keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composerImpl.apply(materializedColumn, setModifier);
            HeadlineSize size = HeadlineSize.H4;
            Modifier headlineModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            TextInputModalParts.headline(title, size, headlineModifier, composerImpl, 0);
            composerImpl.startReplaceGroup(-23645497);
            composerImpl.endReplaceGroup();
            Modifier fieldWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            FocusRequester focusRequester = this.focusRequester;
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(fieldWidth, focusRequester);
            Function1 onValueChange = this.onValueChange;
            // The done callback is rebuilt only when onValueChange or the textState object
            // changes; otherwise the remembered instance is reused, so InputText receives an equal
            // argument and can skip.
            boolean valueCallbackChanged = composerImpl.changed(onValueChange);
            MutableState textState = this.textState;
            boolean imeDoneChanged = valueCallbackChanged | composerImpl.changed(textState);
            Object imeDoneCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (imeDoneChanged || imeDoneCallback == empty) {
                // Reads textState when called, so the latest text is sent rather than the text
                // seen during composition.
                imeDoneCallback = (Function0) () -> {
                    onValueChange.invoke(textState.getValue());
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(imeDoneCallback);
            }
            Function0 onImeDone = (Function0) imeDoneCallback;
            Function1 onDone = this.onDone;
            boolean textChangeChanged = composerImpl.changed(onDone) | composerImpl.changed(textState);
            Object textChangeCallback = composerImpl.rememberedValue();
            MutableState validState = this.validState;
            if (textChangeChanged || textChangeCallback == empty) {
                // validState is not a key here. TextInputModal remembers it once with no keys, so
                // its identity does not change while this content stays composed.
                // The field's text goes into the modal's text state, and the check's result
                // enables the OK button unless it refuses the text.
                textChangeCallback = (Function1) newText -> {
                    textState.setValue(newText);
                    NameValidation result = (NameValidation) onDone.invoke(newText);
                    validState.setValue(!(result instanceof NameValidationError));
                    return result;
                };
                composerImpl.updateRememberedValue(textChangeCallback);
            }
            Function1 onTextChange = (Function1) textChangeCallback;
            String initialText = this.initialText;
            // Typed as State because this content only reads it.
            State validity = validState;
            // InputText keeps its own text state seeded from initialText; textState learns typed
            // text only through onTextChange, which InputText's validation effect receives.
            TextInputModalKt.InputText(initialText, onImeDone, onTextChange, fieldModifier, null, composerImpl, 0);
            // Remembered with no keys and launched with Unit as key, so focus is requested when
            // the content enters composition, not again on recomposition.
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) -> {
                    TextInputModalFocusRequestKt.requestFocusOnce(focusRequester);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composerImpl, 0);
            // Row of cancel and OK buttons aligned to the end
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float buttonSpacing = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapSpecificsButtonBase, composerImpl);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(TextInputModalParts.spacedByEnd(buttonSpacing), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Row node opened inside the still-open column; the first endNode below closes the
            // row, the second closes the column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(rowPolicy, setMeasurePolicy);
            composerImpl.apply(rowLocals, setLocalMap);
            composerImpl.apply(rowKeyHash, setKeyHash);
            composerImpl.apply(materializedRow, setModifier);
            // android.R.string.cancel
            String cancelText = StringResources_androidKt.stringResource(17039360, composerImpl, 0);
            // Cancel receives onDismiss as is and does not read textState.
            TextInputModalParts.secondaryButton(cancelText, onDismiss, composerImpl, 0);
            // android.R.string.ok
            String okText = StringResources_androidKt.stringResource(17039370, composerImpl, 0);
            // Reading the state here subscribes this scope, so a change of validState recomposes
            // it and updates enabled; TextInputModal seeds the state with TRUE, so OK starts
            // enabled.
            boolean enabled = (Boolean) validity.getValue();
            boolean confirmChanged = composerImpl.changed(onValueChange) | composerImpl.changed(textState);
            Object confirmCallback = composerImpl.rememberedValue();
            if (confirmChanged || confirmCallback == empty) {
                // Same behaviour as the keyboard done callback: the text held in textState when
                // clicked goes to onValueChange.
                confirmCallback = (Function0) () -> {
                    onValueChange.invoke(textState.getValue());
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(confirmCallback);
            }
            TextInputModalParts.primaryButton(okText, enabled, (Function0) confirmCallback, composerImpl, 0);
            composerImpl.endNode();
            composerImpl.endNode();
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
