/*
 * A composable body, called with a composer and change flags, that draws the captured content
 * inside a centered box with surface and clickable styling. When it runs, it joins the given
 * modifier with a default modifier and resolves a color from the container color and border width.
 * It converts the padding to pixels through the local density and stacks surface, clickable and
 * wrapping modifiers. It then emits one layout node, sets that node's measure policy, locals, key
 * hash and modifier, and composes the content last so the content's children land under that node.
 * When the composer reports nothing to redo, it skips the whole group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ComposableContentBlock implements Function2 {
    public final Modifier modifier;
    public final LayoutSizer colors;
    public final long containerColor;
    public final float borderWidth;
    public final ShapeSpec shape;
    public final ArdMarker border;
    public final boolean enabled;
    public final Function0 textStyle;
    public final float padding;
    /**
     * Composed as the box's children, after every node property is set.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ComposableContentBlock(Modifier modifier, LayoutSizer colors, long containerColor, float borderWidth, ShapeSpec shape, ArdMarker border, boolean enabled, Function0 textStyle, float padding, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerContext composer = (ComposerContext) obj;
        int intValue = ((Number) obj2).intValue();
        // changed is false only when the low two bits equal 2. For example, flags 2 (binary 10)
        // may skip, while flags 3 or 0 count as changed.
        boolean changed = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // When this is false, skipToGroupEnd keeps what was composed before, and nothing below
        // runs.
        if (composerImpl.shouldExecute(skipBit, changed)) {
            Modifier modifier2 = this.modifier;
            DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
            Modifier then = modifier2.then(defaultModifier);

            long resolveColor = Surface2.resolveColor(this.containerColor, this.borderWidth, composerImpl);
            // Reading the density local ties this group to density changes, and the value is
            // needed to turn padding into pixels.
            Object consume = composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            float f = this.padding;

            Density densityProvider = (Density) consume;
            // The padding field enters as pixels. With density 2 and padding 4, the last argument
            // is 8.
            Modifier surface = Surface2.surface(then, this.colors, resolveColor, this.shape, densityProvider.toPx(f));
            RippleIndication invoke = RippleFactory.create(0.0f, 7, 0L, false);

            Function0 textStyle = this.textStyle;
            // The clickable layer receives border, the ripple, enabled, textStyle and the flag
            // value 24, and is applied on top of the surface before the wrap.
            Modifier wrap = OffsetModifiers.wrap(MediaUtilsKt.applyClickableModifierDefault(surface, this.border, invoke, this.enabled, null, null, textStyle, 24));

            // A centered box policy. The second argument is passed as true.
            IntrinsicMeasurePolicy2 invoke2 = BoxMeasure.measurePolicy(FieldSetRegistry.CENTER_ALIGNMENT, true);

            // The key hash, the local map and the remembered modifier are all read before the node
            // starts, because the setters below apply them to that node.
            int compositeKeyHash = ComposeHelpers2.getCompositeKeyHash(composerImpl);

            LocalValueMap localMap = composerImpl.getCompositionLocalMap();

            Modifier composeNode = SharedUiUtils.rememberModifierState(composerImpl, wrap);

            // Emit the layout node that hosts the content
            composerImpl.startReusableNode();
            // A first composition creates a fresh node from the ComposeUiNode constructor. A
            // recomposition reuses the node already in the slot table.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, invoke2);

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCAL_MAP, localMap);

            ComposeSlotLambda companion = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            // The key hash is pushed only when inserting or when the remembered value differs, so
            // an unchanged hash costs no node update on recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ArdPlayerUtilsKt.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, companion);
            }

            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, composeNode);

            // Composes the content with flags 0 inside the node just set up.
            StringFormatter.invokeWith(0, this.content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
