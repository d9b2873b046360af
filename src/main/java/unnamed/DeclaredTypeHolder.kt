/*
 * Holds an annotation's source, its annotation list and a type that is resolved only when first
 * read. Reading type goes through lazyType, whose lambda receives the context and this holder, and
 * PROPERTIES[0] names the property for that read.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

open class DeclaredTypeHolder(
    context: ResolutionContext,
    element: AnnotationElement?,
    final override val source: ClassSource,
) : AnnotationInfo {

    final override val annotations: ElementSource =
        if (element != null) ElementSources.of(element) else ElementSource.NONE

    /**
     * Takes its storage from the context's components, so building a holder fails with
     * ClassCastException when those components are not ResolverComponents.
     */
    val lazyType = LazyValue(
        (context.components as ResolverComponents).storage,
        DescriptorLambda(9.toByte(), context, this, false)
    )

    val firstSupertype: AnnotationArgument? =
        if (element != null) kotlin.collections.a.z0(element.arguments()) as AnnotationArgument? else null

    override val arguments: Map<*, *>
        get() = kotlin.collections.b.X()

    final override val type: KotlinType
        get() = LazyValues.get(lazyType, PROPERTIES[0]) as ResolvedType

    companion object {
        @JvmField
        val PROPERTIES: Array<PropertyRef> = arrayOf(
            ReflectionFactoryHolder.factory.property(
                PropertyReference1Impl(
                    DeclaredTypeHolder::class.java, "type",
                    "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0
                )
            )
        )
    }
}
