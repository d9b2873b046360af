/*
 * Composable lambda body that emits a full-size box holding a modal sheet. invoke takes the
 * composer and the change flags, and skips the group when Compose allows it. Otherwise it builds a
 * layout node by hand: it sets the measure policy, composition locals, key hash and modifier on
 * the node. It then calls k.c with the container color, the content lambda and a visibility flag,
 * and k.b with the remaining captured values. The constructor only stores the sixteen captured
 * values, which invoke then reads.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ModalSheetContent implements BiAction {

    public final long containerColor;
    public final Function0 sheetContent;
    public final androidx.compose.material3.SheetState sheetState;
    public final SecureFlagOptions dragState;
    public final androidx.compose.animation.core.Animatable animationSpec;
    public final CoroutineScope scope;
    public final Function1 density;
    public final Modifier modifier;
    public final float peekHeight;
    public final boolean skipPartiallyExpanded;
    public final LayoutSizer sheetShape;
    public final long scrimColor;
    public final long shadowColor;
    public final androidx.compose.runtime.internal.ComposableLambda dragHandle;
    public final BiAction bottomBar;
    public final androidx.compose.runtime.internal.ComposableLambda snackbarHost;

    public ModalSheetContent(long containerColor, Function0 sheetContent, androidx.compose.material3.SheetState sheetState, SecureFlagOptions dragState, androidx.compose.animation.core.Animatable animationSpec, CoroutineScope scope, Function1 density, Modifier modifier, float peekHeight, boolean skipPartiallyExpanded, LayoutSizer sheetShape, long scrimColor, long shadowColor, androidx.compose.runtime.internal.ComposableLambda dragHandle, BiAction bottomBar, androidx.compose.runtime.internal.ComposableLambda snackbarHost) {
        super();
        this.containerColor = containerColor;
        this.sheetContent = sheetContent;
        this.sheetState = sheetState;
        this.dragState = dragState;
        this.animationSpec = animationSpec;
        this.scope = scope;
        this.density = density;
        this.modifier = modifier;
        this.peekHeight = peekHeight;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.sheetShape = sheetShape;
        this.scrimColor = scrimColor;
        this.shadowColor = shadowColor;
        this.dragHandle = dragHandle;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        int flags = ((Number)flagsArg).intValue();
        // When the low two flag bits equal 2 the arguments are unchanged and shouldRun is false.
        // Flags of 0, 1 or 3 make it true. Bit 0 goes along as the skip hint.
        boolean shouldRun = (flags & 3) != 2;
        int skipBit = flags & 1;
        Composer composerImpl = (Composer)composer;
        if(composerImpl.shouldExecute(skipBit, shouldRun)) {
            Modifier fillModifier = ModifierBuilders.toModifier(PaddingModifiers.fillMaxSize(Modifier.Companion, 1f));
            // The pointer handler is created on first composition, stored in the slot table, and
            // read back from there on later recompositions.
            Object pointerHandler = composerImpl.rememberedValue();
            if(pointerHandler == Composer.Companion.getEmpty()) {
                pointerHandler = new PointerHandler(((byte)15));
                composerImpl.updateRememberedValue(pointerHandler);
            }

            Modifier pointerModifier = RetainedStateModifiers.pointerInputWithFlag(fillModifier, false, ((Function1)pointerHandler));
            // The box content is placed from the top start corner.
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(FieldSetRegistry.TopStart, false);
            int keyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = SharedUiUtils.rememberModifierState(composerImpl, pointerModifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            // This node group is closed by endSection(true) after the sheet calls. A new node is
            // created only while inserting; otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SetMeasurePolicy, measurePolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SetDensity, localMap);
            ComposeSlotLambda setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
            // The key hash is written on first insertion, or when it differs from the value
            // remembered in the slot table.
            if(composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                SlotUtils.emitBoxed(keyHash, composerImpl, keyHash, setKeyHash);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SetModifier, materializedModifier);
            androidx.compose.material3.SheetState state = this.sheetState;
            // The sheet counts as visible unless the SheetValue read through state.d.h is Hidden.
            boolean visible = (SheetValue)state.d.h.getValue() != SheetValue.Hidden;
            this.dragState.getClass();
            long color = this.containerColor;
            Function0 content = this.sheetContent;
            // k.c receives the same content lambda that k.b receives next, along with the
            // container color and the visibility flag.
            androidx.compose.material3.k.c(color, content, visible, composerImpl, 0);
            // Besides the captured values, k.b gets 0f in the slot after shadowColor and a flags
            // value of 70.
            androidx.compose.material3.k.b(this.animationSpec, this.scope, content, this.density, this.modifier, state, this.peekHeight, this.skipPartiallyExpanded, this.sheetShape, this.scrimColor, this.shadowColor, 0f, this.dragHandle, this.bottomBar, this.snackbarHost, composerImpl, 70);
            composerImpl.endSection(true);
        }
        else {
            // When skipping, the whole group is jumped over, so the node and the sheet keep their
            // previous output.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
