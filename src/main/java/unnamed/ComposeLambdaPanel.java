/*
 * Renders one of two composable bodies, chosen by the variant byte that each constructor fixes: 0
 * for the detail header from the first constructor, 1 for the content renderer from the second.
 * The five Object fields are shared slots whose meaning depends on the variant, and invoke casts
 * them back to the types its constructor stored. In variant 0, invoke emits a full-width box with
 * an optional blurred backdrop, then either a column (stacked layout mode) or a row holding an
 * image area and a text area. Variant 1 remembers one callback and hands everything to
 * ContentComposables.render.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeLambdaPanel implements Function2 {

    /**
     * Selects the branch in invoke. The first constructor sets 0 and the second sets 1, and any
     * value other than 0 goes to the default branch.
     */
    public final byte variant;
    /**
     * Used as the blur radius on both axes in variant 0 and passed through to render in variant 1.
     */
    public final float cornerRadius;
    public final ComposableLambdaImpl content;
    /**
     * Holds the title String in variant 0 and the ContentState in variant 1.
     */
    public final Object title;
    /**
     * Holds the description String in variant 0 and the callback in variant 1.
     */
    public final Object description;
    /**
     * Holds the action Function3 in variant 0 and the Modifier in variant 1.
     */
    public final Object action;
    /**
     * Holds the AspectRatio in variant 0 and the MutableValue in variant 1.
     */
    public final Object aspectRatio;
    /**
     * Holds the label String in variant 0 and the ContentConfig in variant 1.
     */
    public final Object label;

    /**
     * Builds the header variant: content is passed to the image area, and action is composed
     * inside the text area.
     */
    public ComposeLambdaPanel(float cornerRadius, ComposableLambdaImpl content, String title, String description, Function3 action, AspectRatio aspectRatio, String label) {
        this.variant = 0;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.title = title;
        this.description = description;
        this.action = action;
        this.aspectRatio = aspectRatio;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object aspectRatio = this.aspectRatio;
        Object action = this.action;
        Object label = this.label;
        Object description = this.description;
        Object title = this.title;
        switch (variant) {
            case 0:
                {
                    ComposeLambda setModifier = ComposeUiDefaults.setModifier;
                    ComposeLambda setKeyHash = ComposeUiDefaults.setCompositeKeyHash;
                    ComposeLambda setLocals = ComposeUiDefaults.setCompositionLocals;
                    ComposeLambda setPolicy = ComposeUiDefaults.setMeasurePolicy;
                    String titleText = (String) title;
                    String descriptionText = (String) description;
                    Function3 actionContent = (Function3) action;
                    AspectRatio ratio = (AspectRatio) aspectRatio;
                    String labelText = (String) label;
                    Composer handle = (Composer) composer;
                    int flags = (Integer) changed;
                    BoxAlignment alignment = ComposeUiDefaults.boxAlignment;
                    // The low two bits of changed report whether inputs changed, and the value 2
                    // there means nothing did, so changedFlag becomes false. Example: changed 6
                    // has low bits 6 & 3 = 2, giving changedFlag false, and forced is 6 & 1 = 0.
                    boolean changedFlag = (flags & 3) != 2;
                    int forced = flags & 1;
                    Composer composerImpl = (Composer) handle;
                    // When shouldExecute returns false, skipToGroupEnd skips the whole body and
                    // the previously emitted nodes stay as they are.
                    if (composerImpl.shouldExecute(forced, changedFlag)) {
                        // The layout mode read from the composition picks the branch. Stacked puts
                        // the image above the text in a column, and any other mode puts them side
                        // by side in a row.
                        boolean stacked = LayoutModes.current(composerImpl).equals(LayoutMode.stacked);
                        ModifierRoot modifierRoot = ModifierRoot.instance;
                        float radius = this.cornerRadius;
                        ComposableLambdaImpl content = this.content;
                        BoxScopeHolder boxScope = BoxScopeHolder.instance;
                        // This factory is used only while the composer is inserting, that is, when
                        // these nodes are composed for the first time.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (stacked) {
                            // Stacked layout: text below the image in a column
                            composerImpl.startReplaceGroup(-835505256);
                            Modifier boxModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                            // A reusable node is opened, then created on first insertion or reused
                            // on recomposition. The four setters below must follow so that they
                            // write to this node.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // Measure policy, composition locals, key hash and modifier are
                            // written onto the current node in this order, each through a
                            // node-setter lambda taken from ComposeUiDefaults.
                            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
                            NodeUpdater.set(composerImpl, setLocals, boxLocals);
                            CommonHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                            // Blurred backdrop is only drawn from API 31 on
                            if (Build.VERSION.SDK_INT >= 31) {
                                composerImpl.startReplaceGroup(-635622068);
                                // The backdrop fills the parent box through parentSizeModifier,
                                // adds the theme overlay effect, blurs by cornerRadius on both
                                // axes, and paints the surface colour in a rounded shape of 160.
                                BoxLayouts.box(BackgroundModifiers.background(BlurModifiers.blur(ModifierChains.combine(boxScope.parentSizeModifier(), ThemeTokens.resolveEffect(ThemeToken.overlay, composerImpl)), radius, radius, null), ThemeTokens.resolveColor(ThemeToken.surface, composerImpl),
                                        RoundedShapes.rounded(160.0F)), composerImpl, 0);
                                composerImpl.end(false);
                            } else {
                                // Below API 31 an empty replace group with its own key is emitted,
                                // so no backdrop is drawn.
                                composerImpl.startReplaceGroup(-634999340);
                                composerImpl.end(false);
                            }
                            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                            // The column fills the width and uses the default vertical arrangement
                            // with the shared column alignment.
                            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.verticalDefault, ComposeUiDefaults.columnAlignment, composerImpl, 0);
                            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
                            NodeUpdater.set(composerImpl, setLocals, columnLocals);
                            CommonHelpers.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                            // The image area gets a remembered lambda built from ratio and
                            // labelText, together with the content slot. The text area below it is
                            // full-width with compact theme padding and receives title,
                            // description and action.
                            DetailHeaderParts.imageArea(ComposableLambdaKt.remember(88559293, new DualArgLambda(ratio, labelText, (byte) 13), composerImpl), content, composerImpl, 6);
                            DetailHeaderParts.textArea(titleText, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), ThemeTokens.resolvePadding(ThemeToken.compactPadding, composerImpl)), descriptionText, actionContent, composerImpl, 0);
                        } else {
                            // Wide layout: image and text side by side in a row
                            composerImpl.startReplaceGroup(-833534307);
                            Modifier boxModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
                            NodeUpdater.set(composerImpl, setLocals, boxLocals);
                            CommonHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                            if (Build.VERSION.SDK_INT >= 31) {
                                composerImpl.startReplaceGroup(-928042781);
                                BoxLayouts.box(BackgroundModifiers.background(BlurModifiers.blur(ModifierChains.combine(boxScope.parentSizeModifier(), ThemeTokens.resolveEffect(ThemeToken.overlay, composerImpl)), radius, radius, null), ThemeTokens.resolveColor(ThemeToken.surface, composerImpl),
                                        RoundedShapes.rounded(160.0F)), composerImpl, 0);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-927420053);
                                composerImpl.end(false);
                            }
                            // Unlike the stacked branch, the row is sized with wrapContent rather
                            // than fillMaxWidth.
                            Modifier rowModifier = SizeModifiers.wrapContent(modifierRoot, 3);
                            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.horizontalDefault, ComposeUiDefaults.rowAlignment, composerImpl, 0);
                            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
                            NodeUpdater.set(composerImpl, setLocals, rowLocals);
                            CommonHelpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                            // In the wide branch the image lambda receives only labelText, without
                            // the aspect ratio. The text area uses wide padding on the bare
                            // modifier, without fillMaxWidth.
                            DetailHeaderParts.imageArea(ComposableLambdaKt.remember(71994484, new SingleArgLambda(labelText, (byte) 3), composerImpl), content, composerImpl, 6);
                            DetailHeaderParts.textArea(titleText, PaddingModifiers.padding(modifierRoot, ThemeTokens.resolvePadding(ThemeToken.widePadding, composerImpl)), descriptionText, actionContent, composerImpl, 0);
                        }
                        // This closing call is shared by both branches and runs only when the body
                        // executed, never after skipToGroupEnd.
                        ComposerGroups.endNodeGroups(composerImpl, true, true, false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 1 reads the same slots differently: title is the state, description
                    // the callback, label the config, action the modifier and aspectRatio the
                    // MutableValue.
                    ContentState state = (ContentState) title;
                    ComposeFunction1 callback = (ComposeFunction1) description;
                    ContentConfig config = (ContentConfig) label;
                    Modifier modifier = (Modifier) action;
                    MutableValue value = (MutableValue) aspectRatio;
                    Composer handle = (Composer) composer;
                    int flags = (Integer) changed;
                    boolean changedFlag = (flags & 3) != 2;
                    int forced = flags & 1;
                    Composer composerImpl = (Composer) handle;
                    if (composerImpl.shouldExecute(forced, changedFlag)) {
                        // The CallbackLambda wrapping value is created only when the remembered
                        // slot still equals Object.value. It is then stored, so later
                        // recompositions pass the same instance to render.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == Object.value) {
                            remembered = new CallbackLambda(value, (byte) 9);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // render receives the remembered callback alongside the caller's callback,
                        // plus cornerRadius and the content slot.
                        ContentComposables.render(state, (ComposeFunction1) remembered, callback, config, this.cornerRadius, modifier, this.content, composerImpl, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the content-renderer variant and stores its arguments in the shared Object slots
     * described on the fields.
     */
    public ComposeLambdaPanel(ContentState state, ComposeFunction1 callback, ContentConfig config, float cornerRadius, Modifier modifier, ComposableLambdaImpl content, MutableValue value) {
        this.variant = 1;
        this.title = state;
        this.description = callback;
        this.label = config;
        this.cornerRadius = cornerRadius;
        this.action = modifier;
        this.content = content;
        this.aspectRatio = value;
    }
}
