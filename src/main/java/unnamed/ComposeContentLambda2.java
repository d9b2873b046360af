/*
 * Acts as a two-argument function whose behaviour is chosen by caseIndex, with content and value
 * holding captured objects that each case casts to its own types. Every case except 2 is a
 * composable body called with a Composer and an int of change flags, and it either runs or skips
 * its group through skipToGroupEnd. Cases 0, 1, 4 and the default emit one layout node by a shared
 * sequence: start the node, create or reuse it, set measure policy, locals scope, key hash and
 * modifier, then run the captured content. Cases 3, 5 and 6 only call a captured lambda, and case
 * 2 compares two references and returns a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Values 0 to 6 have their own branches; any other value, including a negative one, takes the
     * default branch.
     */
    public final byte caseIndex;
    /**
     * Usually the captured composable lambda; in case 6 it is the ItemScope receiver and in case 2
     * the second expected reference.
     */
    public final Object content;
    /**
     * Case-specific captured value: a String in case 0, a PaddingSpec in 1, the first expected
     * Reference in 2, a TextSpec in 3, HeaderContent in 4, BarState in 5, the Function3 to call in
     * 6 and a MutableState in the default branch.
     */
    public final Object value;

    /**
     * Both constructors fill the same three fields and differ only in parameter order and in this
     * one typing content as a composable lambda.
     */
    public ComposeContentLambda2(androidx.compose.runtime.internal.ComposableLambda content, Object value, byte index) {
        this.caseIndex = index;
        this.content = content;
        this.value = value;
    }

    /**
     * Takes content as a plain Object, which lets cases 2 and 6 store objects that are not lambdas
     * there.
     */
    public ComposeContentLambda2(Object value, Object content, byte i) {
        this.caseIndex = i;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte index = this.caseIndex;
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet.
        Object empty = Composer.Companion.getEmpty();
        // Node factory passed to createNode only while the composer is inserting new nodes.
        final LayoutNodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object contentObj = this.content;
        Object valueObj = this.value;
        switch (index) {
            case 0: {
                Composer composer = (Composer) p1;
                int number = ((Number) p2).intValue();
                String text = (String) valueObj;
                // The first argument is true when the low two flag bits differ from 2 (0b11 gives
                // true, 0b10 false) and the second is the lowest bit; a false result skips the
                // group so its earlier output stays in place.
                if (composer.shouldExecute((number & 3) != 2, number & 1)) {
                    boolean isChanged = composer.changed(text);
                    Object lambdaInstance = composer.rememberedValue();
                    // The pointer handler is rebuilt only when text differs from the previous
                    // composition or nothing is remembered yet, so replacing "b" with "a" yields a
                    // new DeepLinkOptions while an unchanged text reuses the stored one.
                    if (isChanged || lambdaInstance == empty) {
                        lambdaInstance = new DeepLinkOptions(text, (byte) 5);
                        composer.updateRememberedValue(lambdaInstance);
                    }

                    // The remembered handler becomes the pointer input of the box's modifier, with
                    // the flag argument false.
                    Modifier modifier = RetainedStateModifiers.pointerInputWithFlag(modifierCompanion, false, (Function1) lambdaInstance);
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) contentObj;
                    // Box-style policy from the DEFAULT alignment; case 4 and the default branch
                    // build the same policy.
                    LayoutPolicy policy = BoxMeasure.createPolicy(FieldSetRegistry.DEFAULT, false);
                    int key = ComposeHelpers2.getCompositeKeyHash(composer);
                    CompositionLocalScope scope = composer.currentScope();
                    // The modifier is resolved before the node starts, so it is ready to be set
                    // once the node exists.
                    Modifier rememberedModifier = SharedUiUtils.rememberModifierState(composer, modifier);
                    LayoutKeys.LAYOUT_KEY.getClass();
                    // startNode must precede createNode or useNode, and the setters below act on
                    // the node chosen here.
                    composer.startNode();

                    // While inserting, a new node is made from the factory; otherwise the existing
                    // node at this position is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetMeasurePolicy, policy);
                    ComposerSetters.set(composer, FieldSetRegistry.SetDensity, scope);

                    ComposeSlotLambda setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash triggers no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        CommonHelpers.emitBoxed(key, composer, key, setKeyHash);
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetModifier, rememberedModifier);
                    // Runs the captured content after every node property is set, with 0 as the
                    // flag argument.
                    StringFormatter.invokeComposable(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Size bounds from the two button heights are applied first and the captured
                    // PaddingSpec after them.
                    Modifier modifier = ContentPadding.apply(
                            PaddingModifiers.sizeIn(modifierCompanion, ButtonSizes.buttonHeight, ButtonSizes.smallButtonHeight),
                            (PaddingSpec) valueObj);
                    Dispatcher dispatcher = ArrangementSpacing.rowArrangement;
                    Alignment.Vertical verticalAlignment = FieldSetRegistry.VERTICAL;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) contentObj;
                    // Row policy from the row arrangement and the vertical alignment, with 54
                    // passed as the change flags.
                    MeasurePolicy rowPolicy = MeasurePolicies.createMeasurePolicy(
                            dispatcher,
                            verticalAlignment,
                            composer,
                            54);
                    int key = ComposeHelpers2.getCompositeKeyHash(composer);
                    CompositionLocalScope scope = composer.currentScope();
                    Modifier rememberedModifier = SharedUiUtils.rememberModifierState(composer, modifier);

                    LayoutKeys.LAYOUT_KEY.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetMeasurePolicy, rowPolicy);
                    ComposerSetters.set(composer, FieldSetRegistry.SetDensity, scope);

                    ComposeSlotLambda setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        CommonHelpers.emitBoxed(key, composer, key, setKeyHash);
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetModifier, rememberedModifier);
                    // Content is called inside the node with the fixed DEFAULT_SCOPE receiver and
                    // flags 6, and endGroup(true) follows only after that call.
                    content.invoke(
                            Selectors.DEFAULT_SCOPE,
                            composer,
                            Integer.valueOf(6));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) contentObj;
                    // Passes the captured BarState straight to the content lambda without emitting
                    // a node.
                    content.invoke((BarState) valueObj, composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) contentObj;
                    HeaderContent headerContent = (HeaderContent) valueObj;
                    LayoutPolicy policy = BoxMeasure.createPolicy(FieldSetRegistry.DEFAULT, false);
                    int key = ComposeHelpers2.getCompositeKeyHash(composer);
                    CompositionLocalScope scope = composer.currentScope();
                    // Uses the bare Modifier companion, so this box carries no extra modifier, and
                    // its content receives the captured HeaderContent.
                    Modifier rememberedModifier = SharedUiUtils.rememberModifierState(composer, modifierCompanion);

                    LayoutKeys.LAYOUT_KEY.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetMeasurePolicy, policy);
                    ComposerSetters.set(composer, FieldSetRegistry.SetDensity, scope);
                    ComposeSlotLambda setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        CommonHelpers.emitBoxed(key, composer, key, setKeyHash);
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetModifier, rememberedModifier);
                    content.invoke(
                            headerContent,
                            composer,
                            Integer.valueOf(6));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Renders the TextSpec's text with the captured lambda and zero flags, without
                    // emitting a node here.
                    TextComposable.render(((TextSpec) valueObj).text, (androidx.compose.runtime.internal.ComposableLambda) contentObj, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Function3 function3 = (Function3) valueObj;
                    // Roles swap here: value is the Function3 to call, and content is the
                    // ItemScope it receives, with flags 6.
                    function3.invoke((ItemScope) contentObj, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                Reference expectedFirst = (Reference) valueObj;
                Reference expectedSecond = (Reference) contentObj;
                TypeReference2 first = (TypeReference2) p1;
                TypeReference2 second = (TypeReference2) p2;
                // No composer is involved; the result is true only when both arguments match the
                // stored references, so (a, b) against stored (a, c) gives false.
                return Boolean.valueOf(Intrinsics.areEqual(first, expectedFirst) && Intrinsics.areEqual(second, expectedSecond));
            }

            default: {
                Composer composer = (Composer) p1;
                int number = ((Number) p2).intValue();
                if (composer.shouldExecute((number & 3) != 2, number & 1)) {
                    MutableState flow = (MutableState) valueObj;
                    Object nextVal = composer.rememberedValue();
                    // The listener is created only when the slot is empty, with no change check on
                    // flow, so the first remembered listener stays for later compositions.
                    if (nextVal == empty) {
                        nextVal = new SourceListener(flow, (byte) 26);
                        composer.updateRememberedValue(nextVal);
                    }

                    // The remembered listener is applied to the modifier through
                    // applyModifierAction before the box node is emitted.
                    Modifier modifier = ComposableLambdaKt.applyModifierAction(modifierCompanion, (Function1) nextVal);
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) contentObj;
                    LayoutPolicy policy = BoxMeasure.createPolicy(FieldSetRegistry.DEFAULT, false);
                    int key = ComposeHelpers2.getCompositeKeyHash(composer);
                    CompositionLocalScope scope = composer.currentScope();
                    Modifier rememberedModifier = SharedUiUtils.rememberModifierState(composer, modifier);

                    LayoutKeys.LAYOUT_KEY.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetMeasurePolicy, policy);
                    ComposerSetters.set(composer, FieldSetRegistry.SetDensity, scope);
                    ComposeSlotLambda setKeyHash = FieldSetRegistry.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        CommonHelpers.emitBoxed(key, composer, key, setKeyHash);
                    }

                    ComposerSetters.set(composer, FieldSetRegistry.SetModifier, rememberedModifier);
                    StringFormatter.invokeComposable(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
