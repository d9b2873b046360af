/*
 * Builds a fixed set of descriptor renderer configurations once at class load. Each
 * RendererBuilder is configured, marked enabled, and passed to the renderer constructor. Three
 * results are exposed as constants: modifiers without annotations, short names, and fully
 * qualified names. Subclasses supply render for a class context.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RendererOptions {
    public static final kotlin.reflect.jvm.internal.impl.renderer.a MODIFIERS_EXCEPT_ANNOTATIONS;
    public static final kotlin.reflect.jvm.internal.impl.renderer.a SHORT_NAMES;
    public static final kotlin.reflect.jvm.internal.impl.renderer.a QUALIFIED_NAMES;

    public abstract String render(ClassContext classContext, boolean z);

    static {
        // Renders with no modifiers at all.
        RendererBuilder rendererBuilder = new RendererBuilder();
        rendererBuilder.setModifiers(EmptySet.INSTANCE);
        rendererBuilder.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder);
        // Verbose output with the builder's default modifiers.
        RendererBuilder rendererBuilder2 = new RendererBuilder();
        rendererBuilder2.setVerbose();
        rendererBuilder2.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder2);
        // Verbose again, but with the modifier set emptied.
        RendererBuilder rendererBuilder3 = new RendererBuilder();
        rendererBuilder3.setVerbose();
        rendererBuilder3.setModifiers(EmptySet.INSTANCE);
        rendererBuilder3.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder3);
        // Same as the previous configuration, plus the unit return type option.
        RendererBuilder rendererBuilder4 = new RendererBuilder();
        rendererBuilder4.setVerbose();
        rendererBuilder4.setModifiers(EmptySet.INSTANCE);
        rendererBuilder4.setUnitReturnType();
        rendererBuilder4.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder4);
        // Short classifier names and only non-synthesized parameter names, with no modifiers.
        RendererBuilder rendererBuilder5 = new RendererBuilder();
        rendererBuilder5.setModifiers(EmptySet.INSTANCE);
        // This one SHORT policy instance is reused by this builder, the sixth and the ninth.
        NamePolicy classifierNamePolicy = NamePolicy.SHORT;
        rendererBuilder5.setClassifierNamePolicy(classifierNamePolicy);
        rendererBuilder5.setParameterNamePolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        rendererBuilder5.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder5);
        // Combines the most options: verbose, no modifiers, short classifiers, receiver after the
        // name, no parameter names, no annotations, star projection, unit return type and debug
        // mode.
        RendererBuilder rendererBuilder6 = new RendererBuilder();
        rendererBuilder6.setVerbose();
        rendererBuilder6.setModifiers(EmptySet.INSTANCE);
        rendererBuilder6.setClassifierNamePolicy(classifierNamePolicy);
        rendererBuilder6.setReceiverAfterName();
        rendererBuilder6.setParameterNamePolicy(ParameterNameRenderingPolicy.NONE);
        rendererBuilder6.setAnnotationsExcluded();
        rendererBuilder6.setStarProjection();
        rendererBuilder6.setUnitReturnType();
        rendererBuilder6.setDebugMode();
        rendererBuilder6.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder6);
        // Every modifier except annotations; the result becomes MODIFIERS_EXCEPT_ANNOTATIONS.
        RendererBuilder rendererBuilder7 = new RendererBuilder();
        rendererBuilder7.setModifiers(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS);
        rendererBuilder7.enabled = true;
        MODIFIERS_EXCEPT_ANNOTATIONS = new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder7);
        // All modifiers with default naming.
        RendererBuilder rendererBuilder8 = new RendererBuilder();
        rendererBuilder8.setModifiers(DescriptorRendererModifier.ALL);
        rendererBuilder8.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder8);
        // SHORT_NAMES uses short classifier names and only non-synthesized parameter names, with
        // the builder's default modifiers.
        RendererBuilder rendererBuilder9 = new RendererBuilder();
        rendererBuilder9.setClassifierNamePolicy(classifierNamePolicy);
        rendererBuilder9.setParameterNamePolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        rendererBuilder9.enabled = true;
        SHORT_NAMES = new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder9);
        // QUALIFIED_NAMES uses qualified classifier names, renders companion objects and shows
        // every modifier.
        RendererBuilder rendererBuilder10 = new RendererBuilder();
        rendererBuilder10.setRenderCompanionObject();
        rendererBuilder10.setClassifierNamePolicy(NamePolicy.QUALIFIED);
        rendererBuilder10.setModifiers(DescriptorRendererModifier.ALL);
        rendererBuilder10.enabled = true;
        QUALIFIED_NAMES = new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder10);
        RendererBuilder rendererBuilder11 = new RendererBuilder();
        // The only configuration with HTML output; it also renders every modifier.
        rendererBuilder11.setRenderingFormat(RenderingFormat.HTML);
        rendererBuilder11.setModifiers(DescriptorRendererModifier.ALL);
        rendererBuilder11.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.a(rendererBuilder11);
    }
}
