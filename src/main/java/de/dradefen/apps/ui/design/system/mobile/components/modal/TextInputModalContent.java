package de.dradefen.apps.ui.design.system.mobile.components.modal;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.d;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;

import unnamed.AlignmentAdapter;
import unnamed.AlignmentHorizontal;
import unnamed.ArrangementSpacing;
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
import unnamed.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.DesignTokens3;
import unnamed.Empty;
import androidx.compose.runtime.MutableState;
import unnamed.FocusModifiers;
import unnamed.HeadlineText;
import unnamed.KeyTokens;
import unnamed.LayoutKeys;
import unnamed.LayoutNodeFactory;
import unnamed.MeasurePolicies;
import unnamed.ModalButtons;
import unnamed.ModifierMaterializer;
import unnamed.NodeKeys;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import unnamed.ParentPaddingHelper;
import androidx.compose.runtime.State;
import unnamed.StateCallback;
import unnamed.StateValueCallback;
import unnamed.Updater;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Content of the text input modal: a padded column with a headline, the input field and an
 * end-aligned button row. All state and callbacks come from TextInputModal, which remembers them,
 * so each new instance built on recomposition shares the same state objects.
 */
public final class TextInputModalContent implements Function2 {
    public final String title;
    public final FocusRequester focusRequester;
    public final String initialText;
    public final Function1 onValueChange;
    public final MutableState textState;
    public final Function1 onDone;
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
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Low two bits equal to 2 mean nothing changed, and bit 0 forces execution. If neither
        // applies, the body is skipped and the previous output is kept.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        boolean execute = composerImpl.shouldExecute(parametersChanged, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Column holding the headline, the text field and the buttons
            float padding = DesignTokens3.spacing(KeyTokens.contentPadding, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ParentPaddingHelper.padding(modifierCompanion, padding);
            float columnSpacing = DesignTokens3.spacing(KeyTokens.contentSpacing, composerImpl);
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(new ArrangementSpacing(columnSpacing, false, null), LayoutKeys.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materialize(composerImpl, columnModifier);
            NodeKeys.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            LayoutNodeFactory factory = ComposeUiNode.Companion.getConstructor();
            // The same factory serves the column and the row. A node is created only on first
            // insertion; on recomposition the existing node is reused.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
            Updater.set(composerImpl, setLocalMap, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            Updater.set(composerImpl, setKeyHash, keyHash);
            Updater.applyKeyHash(composerImpl);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, materializedColumn);
            HeadlineSize size = HeadlineSize.H4;
            Modifier headlineModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            HeadlineText.headline(title, size, headlineModifier, 0L, null, 0, false, 0, 0, false, composerImpl, 432, 2040);
            composerImpl.startReplaceGroup(-23645497);
            composerImpl.endReplaceGroup();
            Modifier fieldWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            FocusRequester focusRequester = this.focusRequester;
            Modifier fieldModifier = FocusModifiers.focusRequester(fieldWidth, focusRequester);
            Function1 onValueChange = this.onValueChange;
            // Each remembered callback is rebuilt only when one of its keys changes, or on first
            // composition when the slot holds EMPTY. Remembered slots are positional, so these
            // rememberedValue calls must keep the same order on every pass.
            boolean valueCallbackChanged = composerImpl.changed(onValueChange);
            MutableState textState = this.textState;
            boolean imeDoneChanged = valueCallbackChanged | composerImpl.changed(textState);
            Object imeDoneCallback = composerImpl.rememberedValue();
            Empty empty = Composer.Companion.getEmpty();
            if (imeDoneChanged || imeDoneCallback == empty) {
                // This is passed to InputText as its IME done handler. It captures onValueChange
                // and textState, not onDone.
                imeDoneCallback = new StateCallback((byte) 0, onValueChange, textState);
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
                textChangeCallback = new StateValueCallback(onDone, validState, textState, (byte) 1);
                composerImpl.updateRememberedValue(textChangeCallback);
            }
            Function1 onTextChange = (Function1) textChangeCallback;
            String initialText = this.initialText;
            State validity = validState;
            // InputText keeps its own text state seeded from initialText and never receives
            // textState. The modal's state is reached only through the two callbacks passed in.
            TextInputModalKt.InputText(initialText, onImeDone, onTextChange, fieldModifier, null, composerImpl, 0);
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                // Remembered with no keys and launched with Unit as its key, so focus is requested
                // once when the content enters composition, not on every recomposition.
                // focusRequester is itself remembered once by TextInputModal, so the captured
                // instance does not go stale.
                focusEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) -> {
                    TextInputModalFocusRequestKt.requestFocusOnce(focusRequester);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composerImpl, 0);
            // Row of cancel and OK buttons aligned to the end
            Modifier rowModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            float buttonSpacing = DesignTokens3.spacing(KeyTokens.buttonSpacing, composerImpl);
            AlignmentHorizontal end = LayoutKeys.END;
            // Buttons are spaced by buttonSpacing and packed toward the end edge of the full-width
            // row, with TOP vertical alignment.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(new ArrangementSpacing(buttonSpacing, true, new AlignmentAdapter(end, (byte) 2)), LayoutKeys.TOP, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, materializedRow);
            // android.R.string.cancel
            String cancelText = StringResources_androidKt.stringResource(17039360, composerImpl, 0);
            ModalButtons.secondaryButton(0, 60, null, composerImpl, onDismiss, null, null, cancelText, false);
            // android.R.string.ok
            String okText = StringResources_androidKt.stringResource(17039370, composerImpl, 0);
            // Reading validState here ties the OK button's enabled flag to it. It starts as TRUE,
            // and the cast throws if a non-Boolean value is ever stored.
            boolean enabled = (Boolean) validity.getValue();
            boolean confirmChanged = composerImpl.changed(onValueChange) | composerImpl.changed(textState);
            Object confirmCallback = composerImpl.rememberedValue();
            if (confirmChanged || confirmCallback == empty) {
                // This has the same captures as the IME done callback but its own remembered slot
                // and tag 1. The OK button and the keyboard action both go through onValueChange
                // and textState.
                confirmCallback = new StateCallback((byte) 1, onValueChange, textState);
                composerImpl.updateRememberedValue(confirmCallback);
            }
            ModalButtons.primaryButton(0, 52, null, composerImpl, (Function0) confirmCallback, null, null, okText, enabled);
            // Close the row node, then the column node. Each end matches one startReusableNode
            // above, and dropping either one unbalances the composer's groups.
            composerImpl.endNode();
            composerImpl.endNode();
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
