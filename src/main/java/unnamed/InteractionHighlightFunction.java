/*
 * One Function3 with two behaviors chosen by kind, which each constructor sets. In kind 0, invoke
 * extends a Modifier with a remembered click toggle, and it adds a highlight when the toggle or
 * any state of the interaction source is active. In kind 1, invoke composes remembered content
 * under a composition local that provides a PivotOffset derived from the settings size and the FAB
 * flag. The three Object fields hold different types per kind and are cast back in invoke, so each
 * constructor only fits its own branch.
 */
package unnamed;

import de.dradefen.audiothek.UiDefaults;
import de.briritra.ardplayer.lib.compose.ArdPlayerColors;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

public final class InteractionHighlightFunction implements Function3 {
    /**
     * 0 selects the modifier branch; any other value, here only 1, selects the content branch.
     */
    public final byte kind;
    public final Object interactionSource;
    public final Object overrideColor;
    public final boolean isFab;
    public final Object shape;

    public InteractionHighlightFunction(ArdMarker interactionSource, ColorConstants overrideColor, boolean isFab, LayoutSizer shape) {
        this.kind = 0;
        this.interactionSource = interactionSource;
        this.overrideColor = overrideColor;
        this.isFab = isFab;
        this.shape = shape;
    }

    public InteractionHighlightFunction(boolean isFab, StateHolder interactionSource, ColorProvider overrideColor, Function0 shape) {
        this.kind = 1;
        this.isFab = isFab;
        this.interactionSource = interactionSource;
        this.overrideColor = overrideColor;
        this.shape = shape;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        byte kind = this.kind;
        // rememberedValue() returns this sentinel for an empty slot, so each remember block below
        // compares against it before creating a value.
        EmptyComposerImpl emptyComposerImpl = ComposerCompanion.Empty;
        boolean fallback = false;
        Object shapeValue = this.shape;
        Object colorValue = this.overrideColor;
        Object sourceValue = this.interactionSource;
        boolean isFab = this.isFab;
        switch (kind) {
            case 0:
                Modifier modifier3 = (Modifier) receiver;
                ArdMarker ardMarker = (ArdMarker) sourceValue;
                ColorConstants colorConstants = (ColorConstants) colorValue;
                LayoutSizer layoutSizer = (LayoutSizer) shapeValue;
                Modifier modifier32 = modifier3;
                modifier32.getClass();
                Composer composerImpl = (Composer) composer;
                // Every startReplaceGroup needs a matching end(false). The outer group closes just
                // before the return, and the inner one closes right after the marker choice.
                composerImpl.startReplaceGroup(1056663487);
                if (ardMarker == null) {
                    composerImpl.startReplaceGroup(1246683612);
                    Object remembered = composerImpl.rememberedValue();
                    // With no interaction source given, the slot's remembered marker is reused, or
                    // rememberMarker supplies one.
                    ardMarker = (ArdMarker) (remembered == emptyComposerImpl ? StringConcat.rememberMarker(composerImpl) : remembered);
                } else {
                    composerImpl.startReplaceGroup(1841330267);
                }
                composerImpl.end(false);
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == emptyComposerImpl) {
                    // The toggle starts false and is stored in the slot, so it survives
                    // recomposition.
                    remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered2);
                }
                MutableState flowSource = (MutableState) remembered2;
                // These four states, with the toggle, decide whether the highlight is drawn.
                MutableState pressedState = androidx.compose.foundation.interaction.a.b(ardMarker, composerImpl, 0);
                MutableState hoveredState = androidx.compose.foundation.interaction.a.d(ardMarker, composerImpl, 0);
                MutableState focusedState = androidx.compose.foundation.interaction.a.c(ardMarker, composerImpl);
                MutableState draggedState = androidx.compose.foundation.interaction.a.a(ardMarker, composerImpl, 0);
                long longValue;
                // Color precedence: an explicit override, then the player's interaction color for
                // a FAB, then CONTENT_COLOR from the composition.
                if (colorConstants != null) {
                    longValue = colorConstants.value;
                } else {
                    if (isFab) {
                        // This group is opened only when no override is given, and it closes at
                        // the shared end(false) below.
                        composerImpl.startReplaceGroup(1841348396);
                        ArdPlayerColors.Companion.getClass();
                        longValue = SelectButtonKt.currentInteract(composerImpl);
                    } else {
                        composerImpl.startReplaceGroup(1841349830);
                        longValue = ((ColorScheme2) composerImpl.consume(ColorLocals.CONTENT_COLOR)).value;
                    }
                    composerImpl.end(false);
                }
                Object remembered3 = composerImpl.rememberedValue();
                if (remembered3 == emptyComposerImpl) {
                    // The handler is created once with the toggle state and reused on later
                    // passes, so the click modifier gets the same function each time.
                    remembered3 = new ClickToggleHandler(flowSource, (byte) 10);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Modifier modifier33 = UiComponentBase.withClickHandler(modifier32, (Function1) remembered3);
                boolean toggled = ((Boolean) flowSource.getValue()).booleanValue();
                Modifier highlight = SelectLeafKt.modifier;
                // If all five flags are false, highlight stays the plain base modifier and nothing
                // extra is drawn.
                if (toggled || ((Boolean) pressedState.getValue()).booleanValue() || ((Boolean) focusedState.getValue()).booleanValue() || ((Boolean) hoveredState.getValue()).booleanValue() || ((Boolean) draggedState.getValue()).booleanValue()) {
                    if (isFab) {
                        // A FAB gets a 2-unit border in the chosen color and shape, and other
                        // buttons go through withLongModifier.
                        highlight = ImageComposable.border(highlight, 2.0f, longValue, layoutSizer);
                    } else {
                        highlight = ComposeInternalUtils.withLongModifier(highlight, longValue, layoutSizer);
                    }
                }
                // Click handling comes before the highlight in the chain.
                Modifier result = modifier33.then(highlight);
                composerImpl.end(false);
                return result;
            default:
                Settings3 settings3 = (Settings3) receiver;
                StateHolder stateHolder = (StateHolder) sourceValue;
                ColorProvider colorProvider = (ColorProvider) colorValue;
                Function0 function0 = (Function0) shapeValue;
                Composer composerImpl2 = (Composer) composer;
                // changedFlags is the Compose change bitmask for the receiver.
                int intValue2 = ((Number) changedFlags).intValue();
                settings3.getClass();
                // If bits 1-2 are unset, the state is filled from changed(settings3): 4 when
                // changed, 2 when not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composerImpl2.changed(settings3) ? 4 : 2;
                }
                // With flags 0 and settings unchanged, 2 & 19 = 2, which is not 18, so
                // paramsChanged is true. With flags 18, the bitmask is kept, 18 & 19 = 18,
                // paramsChanged is false and bit 0 is 0, so shouldExecute may skip.
                boolean paramsChanged = (intValue2 & 19) != 18 ? true : fallback;
                int i = intValue2 & 1;
                if (composerImpl2.shouldExecute(i, paramsChanged)) {
                    float size = settings3.getSize();
                    float offset;
                    if (isFab) {
                        // A FAB uses UiDefaults.DefaultSize as the offset, and anything else uses
                        // 0.
                        offset = UiDefaults.DefaultSize;
                    } else {
                        offset = 0.0f;
                    }
                    // Bitwise | makes both changed() calls run, so each value is recorded.
                    // PivotOffset is rebuilt when either value changes or the slot is empty.
                    boolean changed = composerImpl2.changed(size) | composerImpl2.changed(offset);
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (changed || remembered4 == emptyComposerImpl) {
                        remembered4 = new PivotOffset(size, offset);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    PivotOffset pivotOffset = (PivotOffset) remembered4;
                    // The content lambda is remembered under a fixed key and captures the state
                    // holder, color provider and function. 56 is passed as its change flags.
                    CompositionLocalKt.CompositionLocalProvider(OffsetModifiers.INSTANCE.offset(pivotOffset), ComposableLambdaKt.rememberComposableLambda(1298054885, new ContentLambda(stateHolder, colorProvider, function0), composerImpl2), composerImpl2, 56);
                } else {
                    // When composition is skipped, the group is jumped over, and Unit is still
                    // returned.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
